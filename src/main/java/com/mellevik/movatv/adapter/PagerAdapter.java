/*
 * Feeds a ViewPager from a list of fragments: page n is the list's nth fragment and the page count
 * is the list size. The list is held as passed, not copied.
 */
package com.mellevik.movatv.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Serves MainActivity's fixed list of pages. Only the page on screen is resumed.
 */
public class PagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragmentArrayList;

    public PagerAdapter(ArrayList<Fragment> fragmentArrayList, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentArrayList = fragmentArrayList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount(). A position outside the list throws
        // IndexOutOfBoundsException.
        return fragmentArrayList.get(position);
    }

    @Override
    public int getCount() {
        // An empty list gives a pager with no pages.
        return fragmentArrayList.size();
    }
}
