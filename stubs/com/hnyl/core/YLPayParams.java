// Stand-in for the host SDK.
package com.hnyl.core;

public class YLPayParams {
}
