// Stand-in for UC's SDK.
package cn.gundam.sdk.shell.even;

public abstract class SDKEventReceiver {
}
