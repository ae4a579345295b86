package app.event;

/**
 * Posted when a WeChat or Alipay payment succeeded.
 */
public class PaySuccessEvent {
}
