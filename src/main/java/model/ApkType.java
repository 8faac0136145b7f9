/*
 * Four share categories, each giving a display label and a numeric server code.
 */
package model;

public enum ApkType {
    //apk分享类型: 1专注力; 2工具, 3小游戏; 4资讯
    FOCUS("Focus"),
    TOOLS("Tools"),
    GAMES("Games"),
    NEWS("News");
    private String string;

    /**
     * Declaration order sets the code: FOCUS is 1 and NEWS is 4.
     */
    public int getServerType() {
        // 服务器所需的类型，编号 1，2，3，4。。。
        return ordinal() + 1;
    }

    private ApkType(String string) {
        this.string = string;
    }

    @Override
    public String toString() {
        return string;
    }
}
