// Stand-in for the shrunk name of ViewPager.OnPageChangeListener: it hands the real listener's
// calls on to a (page selected), a (scrolled) and b (scroll state changed).
package android.support.v4.view;

public interface bv extends ViewPager.OnPageChangeListener {

	void a(int position);

	void a(int position, float offset, int offsetPixels);

	void b(int state);

	@Override
	default void onPageSelected(int position) {
		a(position);
	}

	@Override
	default void onPageScrolled(int position, float offset, int offsetPixels) {
		a(position, offset, offsetPixels);
	}

	@Override
	default void onPageScrollStateChanged(int state) {
		b(state);
	}
}
