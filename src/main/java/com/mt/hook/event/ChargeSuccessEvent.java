package com.mt.hook.event;

/**
 * Posted when a recharge has gone through; marker event with no payload.
 */
public class ChargeSuccessEvent {
}
