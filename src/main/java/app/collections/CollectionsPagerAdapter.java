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
 * Pager with ten fixed pages, each a different picker fragment built with the current column and
 * row counts and wired to the shared listener.
 */
public class CollectionsPagerAdapter extends FragmentStatePagerAdapter
{
    private GridSizeListener listener;

    private int columns;

    private int rows;

    public CollectionsPagerAdapter(FragmentManager m, GridSizeListener listener, int columns, int rows)
    {
        super(m);

        this.listener = listener;
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public int getCount()
    {
        // Must match the highest handled position plus one; positions 0 to 9 each map to their own
        // fragment.
        return 10;
    }

    // Always report the pages as changed so they are rebuilt with the current grid size
    @Override
    public int getItemPosition(Object object)
    {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Page order is not the numeric order of the fragment classes; position 0 is
        // ColorPickerFragment3 and position 9 is ColorPickerFragment.
        if(position == 0)
        {
            ColorPickerFragment3 fragment = ColorPickerFragment3.newInstance(position, columns, rows);
            fragment.setOnColorSelectedListener(listener);
            return fragment;
        }
        else if(position == 1)
        {
            ColorPickerFragment2 fragment = ColorPickerFragment2.newInstance(position, columns, rows);
            fragment.setSelectionListener(listener);
            return fragment;
        }
        else if(position == 2)
        {
            SwatchPickerFragment fragment = SwatchPickerFragment.newInstance(position, columns, rows);
            fragment.setListener(listener);
            return fragment;
        }
        else if(position == 3)
        {
            ColorPickerFragment4 fragment = ColorPickerFragment4.newInstance(position, columns, rows);
            fragment.setOnColorSelectedListener(listener);
            return fragment;
        }
        else if(position == 4)
        {
            PolygonPickerFragment fragment = PolygonPickerFragment.newInstance(position, columns, rows);
            fragment.setListener(listener);
            return fragment;
        }
        else if(position == 5)
        {
            ColorPickerFragment5 fragment = ColorPickerFragment5.newInstance(position, columns, rows);
            fragment.setListener(listener);
            return fragment;
        }
        else if(position == 6)
        {
            ColorPickerFragment6 fragment = ColorPickerFragment6.newInstance(position, columns, rows);
            fragment.setListener(listener);
            return fragment;
        }
        else if(position == 7)
        {
            ColorPickerFragment7 fragment = ColorPickerFragment7.newInstance(position, columns, rows);
            fragment.setListener(listener);
            return fragment;
        }
        else if(position == 8)
        {
            ColorPickerFragment8 fragment = ColorPickerFragment8.newInstance(position, columns, rows);
            fragment.setSelectionListener(listener);
            return fragment;
        }
        else if(position == 9)
        {
            ColorPickerFragment fragment = ColorPickerFragment.newInstance(position, columns, rows);
            fragment.setListener(listener);
            return fragment;
        }
        else
        {
            // Any position outside 0 to 9 falls back to the same fragment as page 0 rather than
            // failing.
            ColorPickerFragment3 fragment = ColorPickerFragment3.newInstance(position, columns, rows);
            fragment.setOnColorSelectedListener(listener);
            return fragment;
        }
    }

    /**
     * Only stores the new size and asks for a refresh; because getItemPosition returns
     * POSITION_NONE, every page is recreated with these values.
     */
    public void setGridSize(int columns, int rows)
    {
        this.columns = columns;
        this.rows = rows;

        notifyDataSetChanged();
    }

    public interface GridSizeListener
    {
        void onGridSizeChanged(int columns, int rows);
    }
}
