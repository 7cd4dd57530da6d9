// Stand-in for the library class ViewPagerWrapper, written from the app's calls (not the maker's code).
package de.amberhome.viewpager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * A pager on plain views: a BALayout holding every page at full size, showing one at a time.
 * Raises <event>_pagechanged(position) when another page is shown.
 */
public class ViewPagerWrapper extends AbsObjectWrapper<BALayout> {
    private BA ba;
    private String event;
    private int currentPage;
    PageContainerAdapter container;
    FixedTabsWrapper tabs;

    public void Initialize(BA ba, PageContainerAdapter container, String eventName) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_pagechanged";
        this.container = container;
        BALayout pager = new BALayout(ba.context);
        for (int i = 0; i < container.pages.size(); i++) {
            pager.addView(container.pages.get(i), new BALayout.LayoutParams(0, 0, -1, -1));
            container.pages.get(i).setVisibility(i == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        currentPage = 0;
        setObject(pager);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int page) {
        if (page == currentPage)
            return;
        container.pages.get(currentPage).setVisibility(android.view.View.GONE);
        container.pages.get(page).setVisibility(android.view.View.VISIBLE);
        currentPage = page;
        if (tabs != null)
            tabs.getObject().invalidate();
        ba.raiseEvent(getObject(), event, page);
    }
}
