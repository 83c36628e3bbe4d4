/*
 * Pager adapter that turns each PageData into a FileChooseDetailFragment whose arguments hold that
 * page's file list under the key "data". The pages are copied into its own list at construction,
 * so later changes to the caller's list do not change the count. instantiateItem sets the class
 * loader on each fragment's saved-state bundle by reflection before the fragment restores from it.
 * setPrimaryItem records the shown fragment for getCurrentFragment.
 */
package com.sybelio.teacher.question_bank.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sybelio.teacher.question_bank.FileChooseDetailFragment;
import com.sybelio.teacher.question_bank.bean.PageData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FileChoosePageAdapter extends FragmentStatePagerAdapter {

    private final List<PageData> pages = new ArrayList<>();
    private Fragment currentFragment;

    public FileChoosePageAdapter(@NonNull FragmentManager fm, List<PageData> data) {
        super(fm);
        pages.clear();
        // Null or empty input leaves zero pages.
        if (data != null && !data.isEmpty()) {
            pages.addAll(data);
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built whenever the pager asks; for a null page the bundle stays empty
        // and the fragment gets no "data" argument.
        FileChooseDetailFragment fragment = new FileChooseDetailFragment();
        PageData page = pages.get(position);
        Bundle bundle = new Bundle();
        if (page != null) {
            bundle.putSerializable("data", page.fileList);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        Field sSavedFragmentState;
        try {
            // The field is looked up on the fragment's direct superclass only; if it is not
            // declared there, the exception is printed and the fragment is returned untouched.
            sSavedFragmentState = fragment.getClass().getSuperclass().getDeclaredField("mSavedFragmentState");
            if (sSavedFragmentState != null) {
                sSavedFragmentState.setAccessible(true);
                Bundle bundle = (Bundle) sSavedFragmentState.get(fragment);
                if (bundle != null) {
                    // Giving the bundle the app's class loader lets it unparcel app classes, such
                    // as the serialized file list, when the fragment restores.
                    bundle.setClassLoader(fragment.getClass().getClassLoader());
                }
                // Accessibility is reset once the bundle has been read.
                sSavedFragmentState.setAccessible(false);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because getItem only creates FileChooseDetailFragment instances.
        currentFragment = (FileChooseDetailFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    /**
     * Null until the pager has set a primary item.
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
