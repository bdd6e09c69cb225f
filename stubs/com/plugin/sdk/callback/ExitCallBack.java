// Stand-in for the host SDK.
package com.plugin.sdk.callback;

public interface ExitCallBack {
}
