// Stand-in for UC's SDK.
package cn.gundam.sdk.shell.exception;

public class AliNotInitException extends Exception {
}
