// Stand-in for the host SDK.
package com.hnyl.core;

public class YLUserExtraData {
  private final String roleID, roleName, roleLevel, roleCreateTime, serverID, serverName;

  public YLUserExtraData(String roleID, String roleName, String roleLevel, String roleCreateTime,
                         String serverID, String serverName) {
    this.roleID = roleID;
    this.roleName = roleName;
    this.roleLevel = roleLevel;
    this.roleCreateTime = roleCreateTime;
    this.serverID = serverID;
    this.serverName = serverName;
  }

  public String getRoleID() { return roleID; }

  public String getRoleName() { return roleName; }

  public String getRoleLevel() { return roleLevel; }

  public String getRoleCreateTime() { return roleCreateTime; }

  public String getServerID() { return serverID; }

  public String getServerName() { return serverName; }
}
