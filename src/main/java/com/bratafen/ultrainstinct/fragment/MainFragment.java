/*
 * Builds the app's main screen: a bottom bar with a collections tab, a gallery tab and a rate tab,
 * above one visible list among three. The fields page, mode and category hold the navigation
 * state; click listeners and handleBackPress change them and then call refreshView, which sets the
 * title and back button through updateTitle and shows the list that matches. Each list's adapter
 * is made lazily on first show and reused after that. Coloring and gallery screens are started for
 * a result, and onActivityResult refreshes the matching adapter. onCreate also counts launches for
 * the rate tab and schedules a daily reminder alarm.
 */
package com.bratafen.ultrainstinct.fragment;

import dialog.CollectionDialogFragment;
import dialog.GalleryDialogFragment;
import dialog.RateDialogFragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.collections.ChooserAdapter;
import app.collections.CollectionsAdapter;
import app.collections.GalleryAdapter;
import app.databinding.MainFragmentBinding;
import app.gallery.Category;
import app.gallery.GalleryStore;
import app.gallery.ImageCache;
import app.gallery.ImageItem;

import com.bratafen.ultrainstinct.R;
import com.bratafen.ultrainstinct.activity.ColoringActivity;
import com.bratafen.ultrainstinct.activity.ShareActivity;

import reminder.ReminderService;

import base.BaseFragment;

import util.RateManager;

import java.util.Calendar;

public class MainFragment extends BaseFragment {

    /**
     * The three bottom-bar tabs; page holds the active one, and updateTitle, refreshView and
     * handleBackPress all switch on it.
     */
    public enum Page {
        COLLECTIONS, RATE, GALLERY;
    }

    /**
     * The level inside the COLLECTIONS page: the category list, the pictures of one category, or
     * the games entry. It is read only while page is COLLECTIONS.
     */
    public enum ViewMode {
        COLLECTION, PICTURE, GAME;
    }

    /**
     * Both request codes are matched in onActivityResult to choose which adapter to refresh. The
     * share requests use 194 and 314, which match neither branch, so returning from sharing
     * refreshes nothing.
     */
    private static final int COLORING_REQUEST_CODE = 412;
    private static final int VIEW_GALLERY_REQUEST_CODE = 232;

    private MainFragmentBinding binding;

    private CollectionsAdapter categoryAdapter;
    private ChooserAdapter pictureAdapter;
    private GalleryAdapter galleryAdapter;

    private RateManager preferences;

    /**
     * The three fields start in onCreate as COLLECTIONS, COLLECTION and ANIMALS. category is read
     * only when mode is PICTURE, by showPictures and updateTitle.
     */
    private Page page;
    private ViewMode mode;
    private Category category;

    /**
     * Opens a category from the collections list. OUR_GAMES maps to GAME mode and every other
     * category maps to PICTURE mode, so updateTitle's category switch never needs an OUR_GAMES
     * case.
     */
    private CollectionsAdapter.OnCategoryClickListener categoryListener = new CollectionsAdapter.OnCategoryClickListener() {

        @Override
        public void onCategoryClick(final Category category) {
            runSafely(new Runnable() {
                @Override
                public void run() {
                    mode = category == Category.OUR_GAMES ? ViewMode.GAME : ViewMode.PICTURE;
                    // The category is stored before refreshView because showPictures passes it to
                    // the adapter and updateTitle picks the title from it.
                    MainFragment.this.category = category;
                    refreshView();
                }
            });
        }

    };

    /**
     * Handles a tap on a picture. If ImageCache already holds a saved image for the item, a dialog
     * offers edit, share or restart. Otherwise the coloring screen opens directly.
     */
    private ChooserAdapter.OnItemClickListener pictureListener = new ChooserAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(final ImageItem item) {
            runSafely(new Runnable() {
                @Override
                public void run() {
                    if (ImageCache.findImage(requireContext(), item) != null) {
                        CollectionDialogFragment dialogFragment = CollectionDialogFragment.newInstance(item);
                        dialogFragment.setListener(new CollectionDialogFragment.CollectionDialogListener() {
                            @Override
                            public void onEdit() {
                                // edit
                                startActivityForResult(ColoringActivity.createIntent(requireContext(), item, false), COLORING_REQUEST_CODE);
                            }

                            @Override
                            public void onShare() {
                                startActivityForResult(ShareActivity.createIntent(requireContext(), item, false, true, false), 194);
                            }

                            // Restart deletes the cached image before reopening the coloring
                            // screen, so the findImage check above no longer finds the item as
                            // started.
                            @Override
                            public void onRestart() {
                                ImageCache.removeImage(requireContext(), item);
                                startActivityForResult(ColoringActivity.createIntent(requireContext(), item, false), COLORING_REQUEST_CODE);
                            }

                        });
                        dialogFragment.show(requireActivity().getSupportFragmentManager(), "dialog_collection");
                    } else {
                        startActivityForResult(ColoringActivity.createIntent(requireContext(), item, false), COLORING_REQUEST_CODE);
                    }
                }
            });
        }

    };

    private ChooserAdapter.OnItemClickListener collectionListener = new ChooserAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(final ImageItem item) {
            runSafely(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

    };

    /**
     * Handles a tap on a saved gallery image by showing a dialog with edit, share and delete. Edit
     * opens the coloring screen with the flag set to true, while the collections path passes
     * false.
     */
    private GalleryAdapter.OnImageClickListener galleryListener = new GalleryAdapter.OnImageClickListener() {

        @Override
        public void onImageClick(final ImageItem item) {
            runSafely(new Runnable() {
                @Override
                public void run() {
                    GalleryDialogFragment dialogFragment = GalleryDialogFragment.newInstance(item);
                    dialogFragment.setListener(new GalleryDialogFragment.GalleryDialogListener() {
                        @Override
                        public void onEdit() {
                            startActivityForResult(ColoringActivity.createIntent(requireContext(), item, true), VIEW_GALLERY_REQUEST_CODE);
                        }

                        @Override
                        public void onShare() {
                            startActivityForResult(ShareActivity.createIntent(requireContext(), item, true, true, false), 314);
                        }

                        // Deletion goes through GalleryStore first, and then the adapter is given
                        // the context again so it can reload its contents.
                        @Override
                        public void onDelete() {
                            GalleryStore.removeImage(requireContext(), item);
                            galleryAdapter.updateContext(requireContext());
                        }

                    });
                    dialogFragment.show(requireActivity().getSupportFragmentManager(), "dialog_gallery");
                }
            });
        }

    };

    /**
     * Sets up the three lists with vertical linear layouts and hides them all. refreshView later
     * makes exactly one of them visible. It also wires the tab and back-button clicks.
     */
    private void initViews() {
        binding.collectionsRecyclerView.setHasFixedSize(true);
        binding.collectionsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.collectionsRecyclerView.setVisibility(View.GONE);

        binding.picturesRecyclerView.setHasFixedSize(true);
        binding.picturesRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.picturesRecyclerView.setVisibility(View.GONE);

        binding.galleryRecyclerView.setHasFixedSize(true);
        binding.galleryRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.galleryRecyclerView.setVisibility(View.GONE);

        binding.collectionsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPage(Page.COLLECTIONS);
            }
        });

        // The rate tab opens a dialog instead of calling selectPage, so page never becomes RATE
        // through this tab.
        binding.rateTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RateDialogFragment dialogFragment = RateDialogFragment.newInstance();
                dialogFragment.setListener(new RateDialogFragment.RateDialogListener() {

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRate() {
                        // Rated is saved before the store is opened. If launching the market
                        // intent fails, the exception is only logged, but the tab still hides on
                        // the next onResume check.
                        preferences.setRated(true);

                        // open Google Play
                        try {
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + requireActivity().getPackageName()));
                            startActivity(goToMarket);
                        } catch (Exception e) {
                            Log.e("error", e.toString());
                        }
                    }
                });
                dialogFragment.show(requireActivity().getSupportFragmentManager(), "dialog_rate");
            }
        });

        binding.galleryTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPage(Page.GALLERY);
            }
        });

        binding.mainBackButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                handleBackPress();
            }
        });

        // The rate tab shows only from the fourth launch on and only until the user has rated. For
        // example, a launch count of 3 hides it and 4 shows it. The same check runs again in onResume,
        // so the tab hides after returning from the store.
        if (preferences.getLaunchCount() < 4 || preferences.isRated()) {
            binding.rateTab.setVisibility(View.GONE);
        }

    }

    /**
     * Creates the categories adapter on the first call. Later calls only notify it that its data
     * changed, so the list redraws.
     */
    private void showCategories() {
        if (categoryAdapter == null) {
            categoryAdapter = new CollectionsAdapter(requireContext(), categoryListener);
        } else {
            categoryAdapter.notifyDataSetChanged();
        }

        // The adapter is attached only when none of this type is attached yet, so repeat calls
        // keep the existing adapter instead of resetting the list.
        if (binding.collectionsRecyclerView.getAdapter() == null || !(binding.collectionsRecyclerView.getAdapter() instanceof CollectionsAdapter)) {
            binding.collectionsRecyclerView.setAdapter(categoryAdapter);
        }
        binding.collectionsRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the categories adapter, the pictures adapter is reused across categories: update
     * hands it the current category instead of building a new adapter.
     */
    private void showPictures() {
        if (pictureAdapter == null) {
            pictureAdapter = new ChooserAdapter(requireContext(), pictureListener, category);
        } else {
            pictureAdapter.update(requireContext(), pictureListener, category);
        }
        if (binding.picturesRecyclerView.getAdapter() == null || !(binding.picturesRecyclerView.getAdapter() instanceof ChooserAdapter)) {
            binding.picturesRecyclerView.setAdapter(pictureAdapter);
        }
        binding.picturesRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * The gallery adapter is created once and then updated with a fresh context and listener each
     * time the gallery page is shown.
     */
    private void showGallery() {
        if (galleryAdapter == null) {
            galleryAdapter = new GalleryAdapter(requireContext(), galleryListener);
        } else {
            galleryAdapter.update(requireContext(), galleryListener);
        }
        if (binding.galleryRecyclerView.getAdapter() == null || !(binding.galleryRecyclerView.getAdapter() instanceof GalleryAdapter)) {
            binding.galleryRecyclerView.setAdapter(galleryAdapter);
        }
        binding.galleryRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the title and back-button visibility from page, then mode, then category. The back
     * button shows only inside a category or the games entry, where handleBackPress goes up a
     * level instead of finishing the activity.
     */
    private void updateTitle() {
        switch (page) {

            case COLLECTIONS:

                switch (mode) {
                    case COLLECTION:
                        binding.titleTextView.setText(getString(R.string.collections).toUpperCase());
                        binding.mainBackButton.setVisibility(View.GONE);
                        break;
                    case PICTURE:
                        // Only reached in PICTURE mode, which categoryListener never sets for
                        // OUR_GAMES. Each of the other listed categories maps to its own string,
                        // upper-cased like every other title.
                        switch (category) {
                            case ANIMALS:
                                binding.titleTextView.setText(getString(R.string.category_animals).toUpperCase());
                                break;
                            case FLORAS:
                                binding.titleTextView.setText(getString(R.string.category_floras).toUpperCase());
                                break;
                            case MANDALAS:
                                binding.titleTextView.setText(getString(R.string.category_mandala).toUpperCase());
                                break;
                            case BIRDS:
                                binding.titleTextView.setText(getString(R.string.category_birds).toUpperCase());
                                break;
                            case BUTTERFLIES:
                                binding.titleTextView.setText(getString(R.string.category_butterflies).toUpperCase());
                                break;
                            case FOOD:
                                binding.titleTextView.setText(getString(R.string.category_food).toUpperCase());
                                break;
                            case LOVE:
                                binding.titleTextView.setText(getString(R.string.category_love).toUpperCase());
                                break;
                            case ORIENTAL:
                                binding.titleTextView.setText(getString(R.string.category_oriental).toUpperCase());
                                break;
                            case OWLS:
                                binding.titleTextView.setText(getString(R.string.category_owls).toUpperCase());
                                break;
                            case PATTERN:
                                binding.titleTextView.setText(getString(R.string.category_pattern).toUpperCase());
                                break;
                            case SEAWORLD:
                                binding.titleTextView.setText(getString(R.string.category_seaworld).toUpperCase());
                                break;
                            case ZODIAC:
                                binding.titleTextView.setText(getString(R.string.category_zodiac).toUpperCase());
                                break;
                        }
                        binding.mainBackButton.setVisibility(View.VISIBLE);
                        break;
                    case GAME:
                        binding.titleTextView.setText(getString(R.string.category_games).toUpperCase());
                        binding.mainBackButton.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case RATE:
                binding.titleTextView.setText(getString(R.string.rate).toUpperCase());
                binding.mainBackButton.setVisibility(View.GONE);
                break;
            case GALLERY:
                binding.titleTextView.setText(getString(R.string.my_galery).toUpperCase());
                binding.mainBackButton.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        runSafely(new Runnable() {
            @Override
            public void run() {
                // This repeats the initViews check each time onResume runs, so rating in the dialog and
                // coming back hides the tab without recreating the view.
                if (preferences.getLaunchCount() < 4 || preferences.isRated()) {
                    binding.rateTab.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Walks the navigation state back one level. Inside a category or the games entry it returns
     * to the category list. At the top of any page it finishes the activity.
     */
    public void handleBackPress() {
        Log.e("onBackPressed", "active page=" + page);
        runSafely(new Runnable() {
            @Override
            public void run() {
                switch (page) {
                    case COLLECTIONS:

                        switch (mode) {
                            case COLLECTION:
                                requireActivity().finish();
                                break;
                            case PICTURE:
                                mode = ViewMode.COLLECTION;
                                refreshView();
                                // The pictures list is scrolled back to the top after leaving a
                                // category. The adapter is reused for the next category, so
                                // without this the next one could open at the old scroll position.
                                if (binding.picturesRecyclerView.getAdapter() != null) {
                                    binding.picturesRecyclerView.scrollToPosition(0);
                                }
                                break;
                            case GAME:
                                mode = ViewMode.COLLECTION;
                                refreshView();
                                if (binding.picturesRecyclerView.getAdapter() != null) {
                                    binding.picturesRecyclerView.scrollToPosition(0);
                                }
                                break;
                        }
                        break;
                    case RATE:
                        requireActivity().finish();
                        break;
                    case GALLERY:
                        requireActivity().finish();
                        break;
                }
            }
        });
    }

    /**
     * Stores the new page before refreshView, because refreshView and updateTitle both switch on
     * page. Then exactly one tab gets the selected icon and color and the other two get the
     * unselected ones.
     */
    public void selectPage(Page page) {
        this.page = page;

        refreshView();

        switch (this.page) {
            case COLLECTIONS:
                binding.collectionsImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.main_icon_collections_selected));
                binding.rateImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.main_icon_rate));
                binding.galleryImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.main_icon_gallery));
                binding.collectionsText.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color_selected));
                binding.rateText.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color_unselected));
                binding.galleryText.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color_unselected));
                break;
            case RATE:
                binding.collectionsImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.main_icon_collections));
                binding.rateImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.main_icon_rate_selected));
                binding.galleryImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.main_icon_gallery));
                binding.collectionsText.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color_unselected));
                binding.rateText.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color_selected));
                binding.galleryText.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color_unselected));
                break;
            case GALLERY:
                binding.collectionsImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.main_icon_collections));
                binding.rateImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.main_icon_rate));
                binding.galleryImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.main_icon_gallery_selected));
                binding.collectionsText.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color_unselected));
                binding.rateText.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color_unselected));
                binding.galleryText.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color_selected));
                break;
        }
    }

    /**
     * Every list is hidden first, so switching pages or modes never leaves two lists visible. Then
     * the one for the current state is shown. GAME mode and the RATE page show none of the three
     * lists.
     */
    public void refreshView() {

        updateTitle();

        binding.collectionsRecyclerView.setVisibility(View.GONE);
        binding.picturesRecyclerView.setVisibility(View.GONE);
        binding.galleryRecyclerView.setVisibility(View.GONE);

        switch (page) {
            case COLLECTIONS:
                switch (mode) {
                    case COLLECTION:
                        showCategories();
                        break;
                    case PICTURE:
                        showPictures();
                        break;
                    case GAME:
                        break;
                }
                break;
            case GALLERY:
                showGallery();
                break;
        }

    }

    /**
     * Runs after onCreate and onCreateView, so preferences and binding both exist when initViews
     * reads them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Views are wired here rather than in onCreateView because preferences is created in onCreate,
        // and initViews reads it for the rate-tab check; binding must already exist from
        // onCreateView.
        super.onActivityCreated(savedInstanceState);
        initViews();
        // selectPage already calls refreshView, so the refreshView below repeats the same work;
        // page starts as COLLECTIONS from onCreate, so the first screen is the categories list.
        selectPage(page);
        refreshView();
    }

    /**
     * Refreshes only adapters that already exist. The null checks are needed because each adapter
     * is made only when its page is first shown. For example, returning from coloring before the
     * gallery was ever opened skips the gallery branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == COLORING_REQUEST_CODE) {
            runSafely(new Runnable() {
                @Override
                public void run() {
                    if (pictureAdapter != null) {
                        // Redraws the pictures list after coloring, so items reflect any image
                        // saved or removed in ImageCache.
                        pictureAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        if (requestCode == VIEW_GALLERY_REQUEST_CODE) {
            runSafely(new Runnable() {
                @Override
                public void run() {
                    if (galleryAdapter != null) {
                        galleryAdapter.update(requireContext(), galleryListener);
                    }
                }
            });
        }
    }

    /**
     * Sets up navigation state, the launch counter and the reminder alarm.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A retained instance is not recreated on configuration changes. The navigation fields and
        // adapters survive, and onCreate does not run again, so the launch count is not bumped
        // again by a rotation.
        setRetainInstance(true);

        // initialize
        page = Page.COLLECTIONS;
        mode = ViewMode.COLLECTION;
        category = Category.ANIMALS;

        // prepare preferences
        preferences = new RateManager(requireContext());
        // Counts one launch per fragment creation. For example, the first launch stores 1, and the
        // rate tab first appears when the count reaches 4.
        preferences.setLaunchCount(preferences.getLaunchCount() + 1L);

        // prepare reminder
        try {
            // The alarm time is the next 17:30 local time: today's, or tomorrow's once today's
            // has passed, and then it repeats every INTERVAL_DAY.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, 17);
            calendar.set(Calendar.MINUTE, 30);
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }

            // The PendingIntent is built from the same service intent and request code 0 each
            // launch. So setRepeating replaces the earlier alarm instead of adding another. RTC
            // fires by wall-clock time without waking the device.
            AlarmManager alarmManager = (AlarmManager) requireActivity().getSystemService(Context.ALARM_SERVICE);
            alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, PendingIntent.getService(requireActivity(), 0, new Intent(requireActivity(), ReminderService.class), PendingIntent.FLAG_UPDATE_CURRENT));
        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
    }

    /**
     * Inflates the data-binding layout without a parent container and returns its root. Every
     * later view access goes through binding, so this must run before onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
        return binding.getRoot();
    }

}
