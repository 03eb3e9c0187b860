package com.mt.hook.event.account;

/**
 * Posted once a phone number is bound and its password set; marker event with no payload.
 */
public class BindPhoneSuccessEvent {
}
