package com.mt.hook.data.im.payload;

/**
 * 提醒消息体
 */
public class MomentRemind {

}
