// Stand-in for the library class PageContainerAdapter, written from the app's calls (not the maker's code).
package de.amberhome.viewpager;

import android.view.View;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/** The pages (views) of a ViewPagerWrapper with their titles, in order. */
public class PageContainerAdapter {
    final ArrayList<View> pages = new ArrayList<View>();
    final ArrayList<String> titles = new ArrayList<String>();

    public void Initialize(BA ba) {
        pages.clear();
        titles.clear();
    }

    public void AddPage(View page, String title) {
        pages.add(page);
        titles.add(title);
    }
}
