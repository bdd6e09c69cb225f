// Stand-in for UC's SDK.
package cn.gundam.sdk.shell.open;

public class ParamInfo {
  private int gameId;

  public int getGameId() { return gameId; }

  public void setGameId(int gameId) { this.gameId = gameId; }

  /**
   * This stub drops the orientation, which UC's SDK keeps.
   */
  public void setOrientation(UCOrientation orientation) { }
}
