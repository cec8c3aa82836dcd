// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the mark under the selected title (a View).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    void onTitleSelected(View titleView);
}
