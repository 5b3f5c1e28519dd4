package unnamed;

public class AutoScrollTask implements Runnable {
	public final FragmentTimerTask owner;

	@Override
	public void run() {
		int currentPos = PagerFragment.getPager(owner.fragment).getCurrentItem();

		if (currentPos == PagerFragment.getPagerAdapter(owner.fragment).getCount() - 1) {
			PagerFragment.getPager(owner.fragment).setCurrentItem(0);
		} else {
			PagerFragment.getPager(owner.fragment).setCurrentItem(currentPos + 1, true);
		}
	}

	public AutoScrollTask(FragmentTimerTask task) {
		this.owner = task;
	}

}
