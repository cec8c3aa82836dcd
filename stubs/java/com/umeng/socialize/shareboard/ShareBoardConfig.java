// Stand-in for the Umeng social SDK (com.umeng.socialize): share board look (no board is shown).
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int SHAREBOARD_POSITION_BOTTOM = 3;
    public static final int BG_SHAPE_CIRCULAR = 1;

    public void setShareboardPostion(int position) {
    }

    public void setMenuItemBackgroundShape(int shape) {
    }

    public void setCancelButtonText(String text) {
    }

    public void setTitleVisibility(boolean visible) {
    }
}
