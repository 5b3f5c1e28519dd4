/*
 * Logs every ViewPager callback under the host's log tag. It refreshes the host's current page and
 * sends a change notification when a page is selected, and again when scrolling returns to idle.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.brilalin.sws.log.DevLog;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final PagerUtils host;

    public PageChangeListener(PagerUtils host) {
        this.host = host;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPx) {
        DevLog.iLog(PagerUtils.getLogTag(host),
                BiometricAuthHelper.xorString("") + position);
    }

    @Override
    public void onPageSelected(int position) {
        DevLog.iLog(PagerUtils.getLogTag(host),
                DeviceUtil.decodeString("") + position);
        PagerUtils.updateCurrentPage(host);
        PagerUtils.notifyPageChanged(host);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        DevLog.iLog(PagerUtils.getLogTag(host),
                BiometricAuthHelper.xorString("") + state);
        // Both onPageSelected and this idle branch call updateCurrentPage and then
        // notifyPageChanged. One animated swipe can therefore run that pair twice: once on
        // selection and once when movement stops.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            PagerUtils.updateCurrentPage(host);
            PagerUtils.notifyPageChanged(host);
        }
    }
}
