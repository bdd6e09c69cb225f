// Stand-in for the host SDK.
package com.plugin.sdk.base;

public class ReportData {
}
