/*
 * Moves the pager in the owning timer task's fragment forward by one page, and wraps back to the
 * first page after the last.
 */
package unnamed;

public class AutoScrollTask implements Runnable {
	public final FragmentTimerTask owner;

	@Override
	public void run() {
		int currentPos = PagerUtils.getPager(owner.fragment).getCurrentItem();

		// With a 3-page adapter, position 2 jumps to 0 without animation, while positions 0 and 1
		// move forward with smooth scrolling.
		if (currentPos == PagerUtils.getPagerAdapter(owner.fragment).getCount() - 1) {
			PagerUtils.getPager(owner.fragment).setCurrentItem(0);
		} else {
			PagerUtils.getPager(owner.fragment).setCurrentItem(currentPos + 1, true);
		}
	}

	public AutoScrollTask(FragmentTimerTask task) {
		this.owner = task;
	}

}
