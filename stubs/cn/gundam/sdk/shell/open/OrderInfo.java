// Stand-in for UC's SDK.
package cn.gundam.sdk.shell.open;

public class OrderInfo {
}
