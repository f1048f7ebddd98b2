/*
 * Feeds a ViewPager with ten colour picker pages, each built by a different picker fragment class
 * that getItem selects by page index. Every fragment receives its own index together with the
 * stored page and colour selection, and it gets the shared listener through that class's setter.
 * getCount fixes the page count, and setSelectedColor combined with getItemPosition forces every
 * page to be rebuilt when the selection changes. Fragment creation and state saving are left to
 * FragmentStatePagerAdapter, which calls getItem only when a page has to be built.
 */
package app.collections;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.colorpicker.ColorPickerFragment;
import app.colorpicker.ColorPickerFragment2;
import app.colorpicker.ColorPickerFragment3;
import app.colorpicker.ColorPickerFragment4;
import app.colorpicker.ColorPickerFragment5;
import app.colorpicker.ColorPickerFragment6;
import app.colorpicker.ColorPickerFragment7;
import app.colorpicker.ColorPickerFragment8;
import app.colorpicker.PolygonPickerFragment;
import app.colorpicker.SwatchPickerFragment;

/**
 * Pager with ten fixed palette pages, each a different picker fragment built with the selected
 * page and colour and wired to the shared listener.
 */
public class PalettePagerAdapter extends FragmentStatePagerAdapter
{
    /**
     * Passed to every fragment getItem builds, so all pages report to one receiver.
     */
    private OnColorSelectedListener listener;

    /**
     * Index of the page that holds the current selection; it is passed to every fragment so each
     * can tell whether the selection is its own.
     */
    private int pagePosition;

    /**
     * Colour index within the page given by pagePosition.
     */
    private int colorPosition;

    public PalettePagerAdapter(FragmentManager fragmentManager, OnColorSelectedListener listener, int pagePosition, int colorPosition)
    {
        super(fragmentManager);

        this.listener = listener;
        this.pagePosition = pagePosition;
        this.colorPosition = colorPosition;
    }

    @Override
    public int getCount()
    {
        // Must stay in line with the branches in getItem, which handle indices 0 through 9.
        return 10;
    }

    // Always report the pages as changed so they are rebuilt with the current selection
    @Override
    public int getItemPosition(Object object)
    {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position)
    {
        // The page order does not follow the class numbering: page 0 is ColorPickerFragment3 and
        // page 9 is the unnumbered ColorPickerFragment.
        if(position == 0)
        {
            ColorPickerFragment3 fragment = ColorPickerFragment3.newInstance(position, pagePosition, colorPosition);
            fragment.setOnColorSelectedListener(listener);
            return fragment;
        }
        else if(position == 1)
        {
            ColorPickerFragment2 fragment = ColorPickerFragment2.newInstance(position, pagePosition, colorPosition);
            // The setter names differ between picker classes, so each branch calls its own class's
            // method to attach the listener.
            fragment.setSelectionListener(listener);
            return fragment;
        }
        else if(position == 2)
        {
            SwatchPickerFragment fragment = SwatchPickerFragment.newInstance(position, pagePosition, colorPosition);
            fragment.setListener(listener);
            return fragment;
        }
        else if(position == 3)
        {
            ColorPickerFragment4 fragment = ColorPickerFragment4.newInstance(position, pagePosition, colorPosition);
            fragment.setOnColorSelectedListener(listener);
            return fragment;
        }
        else if(position == 4)
        {
            PolygonPickerFragment fragment = PolygonPickerFragment.newInstance(position, pagePosition, colorPosition);
            fragment.setListener(listener);
            return fragment;
        }
        else if(position == 5)
        {
            ColorPickerFragment5 fragment = ColorPickerFragment5.newInstance(position, pagePosition, colorPosition);
            fragment.setListener(listener);
            return fragment;
        }
        else if(position == 6)
        {
            ColorPickerFragment6 fragment = ColorPickerFragment6.newInstance(position, pagePosition, colorPosition);
            fragment.setListener(listener);
            return fragment;
        }
        else if(position == 7)
        {
            ColorPickerFragment7 fragment = ColorPickerFragment7.newInstance(position, pagePosition, colorPosition);
            fragment.setListener(listener);
            return fragment;
        }
        else if(position == 8)
        {
            ColorPickerFragment8 fragment = ColorPickerFragment8.newInstance(position, pagePosition, colorPosition);
            fragment.setSelectionListener(listener);
            return fragment;
        }
        else if(position == 9)
        {
            ColorPickerFragment fragment = ColorPickerFragment.newInstance(position, pagePosition, colorPosition);
            fragment.setListener(listener);
            return fragment;
        }
        else
        {
            // An index outside 0 to 9 falls back to the same picker as page 0.
            ColorPickerFragment3 fragment = ColorPickerFragment3.newInstance(position, pagePosition, colorPosition);
            fragment.setOnColorSelectedListener(listener);
            return fragment;
        }
    }

    /**
     * Only stores the new selection and asks for a refresh; because getItemPosition returns
     * POSITION_NONE, every page is recreated with these values.
     */
    public void setSelectedColor(int pagePosition, int colorPosition)
    {
        this.pagePosition = pagePosition;
        this.colorPosition = colorPosition;

        notifyDataSetChanged();
    }

    /**
     * Reports the selection as a page index plus a colour index within that page, the same pair
     * that setSelectedColor takes.
     */
    public interface OnColorSelectedListener
    {
        void onColorSelected(int pagePosition, int colorPosition);
    }
}
