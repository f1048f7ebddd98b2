/*
 * Runs a coloring screen where taps flood-fill regions of a 1024x1024 canvas bitmap drawn over an
 * outline and a background by a GlRenderer on the binding's surface view. onCreate loads the item
 * from the intent extras, the canvas (from GalleryStore, ImageCache or a blank bitmap), the
 * outline and background, the PaintEngine and the tap/scroll detector. onCreateView inflates the
 * bindings, and onActivityCreated builds the renderer and then wires every listener, so it needs
 * both earlier steps. Fills, undo and redo change the canvas on the UI thread and queue a texture
 * upload on the GL thread. Three color slots (primary, secondary, tertiary) are mirrored in a
 * left-hand and a right-hand panel, and the palette pager pushes new picks into them.
 */
package com.bratafen.ultrainstinct.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.core.view.GestureDetectorCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bratafen.ultrainstinct.R;
import com.bratafen.ultrainstinct.activity.ShareActivity;

import base.BaseFragment;
import app.databinding.BottomLeftHandBinding;
import app.databinding.BottomRightHandBinding;
import app.databinding.ColoringFragmentBinding;
import app.collections.PalettePagerAdapter;
import dialog.ConfirmDialog;
import app.gallery.GalleryStore;
import app.gallery.ImageCache;
import app.gallery.ImageItem;
import paint.FillStep;
import paint.PaintEngine;
import palette.ColorPalette;
import util.RateManager;
import render.GlRenderer;

import java.util.ArrayList;

/**
 * Instance is retained across configuration changes (see onCreate), so these fields outlive each
 * view and are re-read when the view is rebuilt.
 */
public class ColoringFragment extends BaseFragment {

    // === Primitives ===
    private int pageIndex;

    /**
     * ARGB color used for every fill; it always mirrors the primary slot, which selectColorSlot
     * relies on when it moves the old primary color into another swatch.
     */
    private int activeColor;

    /**
     * Current zoom, kept between 1 and 16.5 by onScale and also used by floodFillAt to map taps.
     */
    private float zoomLevel = 1f;
    /**
     * Zoom at the end of the previous pinch; onScale divides by it so each gesture's factor starts
     * at 1.
     */
    private float lastZoomLevel = 1f;

    /**
     * Palette group (pager page) of each of the three slots; the matching index within that group
     * is on the next line.
     */
    private int primaryGroup, secondaryGroup, tertiaryGroup;
    private int primaryIndex, secondaryIndex, tertiaryIndex;
    /**
     * Last color picked from the palette pager; passed to a new adapter so it can show the
     * selection.
     */
    private int pickedGroup, pickedIndex;

    /**
     * Set only after setRenderer in onActivityCreated; onPause and onResume forward to the surface
     * view only when it is true, because GLSurfaceView needs a renderer before those calls.
     */
    private boolean rendererReady = false;
    /**
     * Chooses where the canvas is loaded from and saved to: GalleryStore when true, ImageCache
     * otherwise.
     */
    private boolean startedFromGallery;
    /**
     * Lock shared by showPalette and hidePalette so a second slide cannot start while one is still
     * running.
     */
    private boolean isAnimating;
    private boolean leftHanded;
    /**
     * Palette picks are ignored while this is false (see onColorSelected).
     */
    private boolean paletteOpen;

    // === Mutable fields ===
    private ScaleGestureDetector scaleDetector;

    /**
     * The picture being colored; its base name also selects the outline drawable in onCreate.
     */
    private ImageItem collection;
    /**
     * Painted layer shared by the paint engine, the renderer and the save methods; always
     * 1024x1024 when created here.
     */
    private Bitmap canvasBitmap;
    private Bitmap outlineBitmap;
    private Bitmap backgroundBitmap;
    private GestureDetectorCompat gestureDetector;
    /**
     * Undo steps: fill and the redo path append to this list, and undo pops from its end.
     */
    private ArrayList<FillStep> undoStack;
    /**
     * Redo steps: undo passes this list to fillRecorded, and a new tap fill clears it.
     */
    private ArrayList<FillStep> redoStack;
    private PaintEngine paintEngine;
    private GlRenderer renderer;
    private RateManager appSettings;
    /**
     * Renderer pan and span saved in onPause and handed to the next renderer in onActivityCreated,
     * so a rebuilt view keeps its position.
     */
    private ViewportState viewport = new ViewportState();

    // === Data-binding objects ===
    private ColoringFragmentBinding mainBinding;
    /**
     * Left-hand panel; both panels are inflated and wired at once so the hand switch only swaps
     * which root sits in panelContainer.
     */
    private BottomLeftHandBinding firstPanelBinding;
    private BottomRightHandBinding secondPanelBinding;

    /**
     * Stays null until setupPalettePager runs, which is why callers check it first.
     */
    private PalettePagerAdapter paletteAdapter;

    // === Functional interfaces ===
    private PalettePagerAdapter.OnColorSelectedListener colorPickListener = new PalettePagerAdapter.OnColorSelectedListener() {
        // Applies a pick from the palette pager: it becomes the new primary slot, the palette
        // closes and the adapter marks the pick.
        @Override
        public void onColorSelected(final int group, final int index) {
            // A pick that arrives while the palette is closed or closing is dropped, so a stray
            // touch cannot change the slots.
            if (!paletteOpen) {
                return;
            }
            pickedGroup = group;
            pickedIndex = index;
            activeColor = ColoringFragment.this.resolveColor(group, index);
            ColoringFragment.this.applySelection(pickedGroup, pickedIndex);
            hidePalette();
            if (paletteAdapter != null) {
                paletteAdapter.setSelectedColor(group, index);
            }
        }
    };

    /**
     * Turns a pinch into a zoom and an offset for the renderer, keeping the point under the
     * starting focus roughly fixed and letting the moving focus pan the image.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        float startFocusX = 0;
        float startFocusY = 0;
        float baseOffsetX = 0;
        float baseOffsetY = 0;
        float lastFocusX;
        float lastFocusY;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Multiplies the running zoom by this event's step, then clamps it; for example 16 ×
            // 1.1 = 17.6 becomes 16.5, and 1 × 0.9 becomes 1.
            zoomLevel = zoomLevel * detector.getScaleFactor();
            zoomLevel = Math.max(1f, Math.min(zoomLevel, 16.5f));

            // Zoom relative to where this gesture started; with lastZoomLevel 2 and zoomLevel 3
            // the factor is 1.5.
            float factor = zoomLevel / lastZoomLevel;

            // Uses the focus distance from the center in normalized units; the sign is restored
            // below.
            float focusBiasX = Math.abs(startFocusX);
            float focusBiasY = Math.abs(startFocusY);

            // The three steps reduce to correction = |focus| × (1 − 1/factor); with focus 0.5 and
            // factor 1.5: before 0.5, after 0.5 − 0.333 = 0.167, correction 1 − 0.167 − 0.667 =
            // 0.167. A centered focus or a factor of 1 gives 0, so no shift.
            float beforeCorrectionX = 1 - focusBiasX;
            float afterCorrectionX = beforeCorrectionX - beforeCorrectionX / factor;
            float correctionX = 1 - afterCorrectionX - 1 / factor;

            float beforeCorrectionY = 1 - focusBiasY;
            float afterCorrectionY = beforeCorrectionY - beforeCorrectionY / factor;
            float correctionY = 1 - afterCorrectionY - 1 / factor;

            // Reverse correction
            if (startFocusX < 0) {
                correctionX = correctionX * -1;
            }
            if (startFocusY < 0) {
                correctionY = correctionY * -1;
            }

            // Scales the correction back to the zoom this gesture started from, matching
            // baseOffset, which is also divided by lastZoomLevel.
            float correctionWeightedX = correctionX / lastZoomLevel;
            float correctionWeightedY = correctionY / lastZoomLevel;

            // Offset at gesture start plus the focus correction, in units of the starting zoom; it
            // is multiplied by −zoomLevel when passed on.
            float translateX = baseOffsetX + correctionWeightedX;
            float translateY = baseOffsetY + correctionWeightedY;

            // Focus change since the previous scale event, used as a pan delta.
            float ev_focusX = detector.getFocusX()/mainBinding.surfaceView.getWidth() * 2 - 1;
            float ev_focusY = detector.getFocusY()/mainBinding.surfaceView.getHeight() * 2 - 1;

            float eventDx = 0;
            float eventDy = 0;

            // Float.MAX_VALUE is set in onScaleBegin as "no previous event", so the first event of
            // a gesture pans by zero.
            if (lastFocusX != Float.MAX_VALUE && lastFocusY != Float.MAX_VALUE) {
                eventDx = lastFocusX - ev_focusX;
                eventDy = lastFocusY - ev_focusY;
            }

            lastFocusX = ev_focusX;
            lastFocusY = ev_focusY;

            // Sends zoom, the corrected offset and the focus pan delta to the GL thread.
            applyTransform(zoomLevel, translateX * -1 * zoomLevel, translateY * -1 * zoomLevel, eventDx, eventDy * -1);

            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // The start focus is normalized to −1..1 and Y is flipped so that up is positive;
            // onScale uses it for the whole gesture.
            startFocusX = detector.getFocusX() / mainBinding.surfaceView.getWidth() * 2 - 1;
            startFocusY = (detector.getFocusY() / mainBinding.surfaceView.getHeight() * 2 - 1) * -1;

            renderer.beginZoom();

            // Captures the renderer's current offset divided by the starting zoom, which onScale
            // later scales by the new zoom.
            baseOffsetX = renderer.getTranslateX() / lastZoomLevel * -1;
            baseOffsetY = renderer.getTranslateY() / lastZoomLevel * -1;

            // Mark no last event
            lastFocusX = Float.MAX_VALUE;
            lastFocusY = Float.MAX_VALUE;

            return true;
        }

        @Override
        public void onScaleEnd (ScaleGestureDetector detector) {
            // Saves the final zoom so the next gesture's factor is measured from it.
            lastZoomLevel = zoomLevel;

            // Reset start focus values
            startFocusX = 0;
            startFocusY = 0;
        }
    }

    /**
     * Plain holder for the renderer's offset and span between onPause and the next
     * onActivityCreated.
     */
    private class ViewportState {

        float translateX = 0;
        float translateY = 0;
        float spanX = 0;
        float spanY = 0;

    }

    // === Palette Binding ===

    private void bindPanelListeners() {
        // Toggles handedness, stores it through appSettings and shows the right-hand panel in
        // place of the left one; the other panel's button below does the reverse.
        firstPanelBinding.switchHandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leftHanded = !leftHanded;
                appSettings.setLeftHanded(leftHanded);
                mainBinding.panelContainer.removeAllViews();
                mainBinding.panelContainer.addView(secondPanelBinding.getRoot(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        });

        secondPanelBinding.switchHandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leftHanded = !leftHanded;
                appSettings.setLeftHanded(leftHanded);
                mainBinding.panelContainer.removeAllViews();
                mainBinding.panelContainer.addView(firstPanelBinding.getRoot(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        });


        // Tints each left-panel swatch with its slot's current color; the right panel is tinted
        // the same way further down.
        firstPanelBinding.primarySwatch.setColorFilter(this.resolveColor(primaryGroup, primaryIndex));
        firstPanelBinding.secondarySwatch.setColorFilter(this.resolveColor(secondaryGroup, secondaryIndex));
        firstPanelBinding.tertiarySwatch.setColorFilter(this.resolveColor(tertiaryGroup, tertiaryIndex));

        // Tapping a swatch makes that slot the primary color; both panels call the same slot
        // numbers.
        firstPanelBinding.primarySwatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColorSlot(0);
            }
        });

        firstPanelBinding.secondarySwatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColorSlot(1);
            }
        });

        firstPanelBinding.tertiarySwatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColorSlot(2);
            }
        });

        // The palette button toggles the pager, using the palette layout's visibility as the
        // current state.
        firstPanelBinding.paletteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainBinding.paletteLayout.getVisibility() == View.VISIBLE) {
                    hidePalette();
                } else {
                    showPalette();
                }
            }
        });

        secondPanelBinding.primarySwatch.setColorFilter(resolveColor(primaryGroup, primaryIndex));
        secondPanelBinding.secondarySwatch.setColorFilter(resolveColor(secondaryGroup, secondaryIndex));
        secondPanelBinding.tertiarySwatch.setColorFilter(resolveColor(tertiaryGroup, tertiaryIndex));

        secondPanelBinding.primarySwatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColorSlot(0);
            }
        });

        secondPanelBinding.secondarySwatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColorSlot(1);
            }
        });

        secondPanelBinding.tertiarySwatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColorSlot(2);
            }
        });

        secondPanelBinding.paletteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainBinding.paletteLayout.getVisibility() == View.VISIBLE) {
                    hidePalette();
                } else {
                    showPalette();
                }
            }
        });
    }

    private void bindToolbarListeners() {
        // Undo and redo run through postIfAttached; each one updates the canvas, queues a texture
        // upload on the GL thread, then calls paintEngine.flush.
        mainBinding.undoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColoringFragment.this.postIfAttached(new Runnable() {
                    public void run() {
                        // Skipped during a pinch and when there is nothing to undo; scaleDetector
                        // is null until onActivityCreated.
                        if (scaleDetector != null && !scaleDetector.isInProgress() && undoStack != null && undoStack.size() > 0) {
                            FillStep last = undoStack.remove(undoStack.size() - 1);
                            // Replays the popped step's point and color with fillRecorded,
                            // recording into redoStack so redo can reapply it.
                            paintEngine.fillRecorded(last.x, last.y, last.color, canvasBitmap, null, redoStack);
                            mainBinding.surfaceView.queueEvent(new Runnable() {
                                public void run() {
                                    // Runs on the GL thread, where the renderer copies the changed
                                    // canvas into its texture.
                                    renderer.uploadFrame();
                                }
                            });
                            paintEngine.flush();
                        }
                    }
                });
            }
        });

        mainBinding.redoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColoringFragment.this.postIfAttached(new Runnable() {
                    public void run() {
                        if (scaleDetector != null && !scaleDetector.isInProgress() && redoStack != null && redoStack.size() > 0) {
                            FillStep step = redoStack.remove(redoStack.size() - 1);
                            // Reapplies the popped step with fill, which records into undoStack so
                            // it can be undone again.
                            paintEngine.fill(step.x, step.y, step.color, canvasBitmap, undoStack);
                            mainBinding.surfaceView.queueEvent(new Runnable() {
                                public void run() {
                                    renderer.uploadFrame();
                                }
                            });
                            paintEngine.flush();
                        }
                    }
                });
            }
        });

        mainBinding.quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColoringFragment.this.postIfAttached(new Runnable() {
                    public void run() {
                        confirmQuit();
                    }
                });
            }
        });

        mainBinding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves first so the share screen sees the latest canvas; saveDrawing returns at
                // once when nothing was painted.
                saveDrawing(false);
                // The last intent flag is true only when the undo list is empty.
                if (undoStack != null && !undoStack.isEmpty()) {
                    startActivity(ShareActivity.createIntent(getContext(), collection, startedFromGallery, true, false));
                } else {
                    startActivity(ShareActivity.createIntent(getContext(), collection, startedFromGallery, true, true));
                }
            }
        });
    }

    private void setupPalettePager() {
        // Opens the pager on the primary slot's group, so the palette starts on the page holding
        // the current color.
        pageIndex = primaryGroup;
        paletteAdapter = new PalettePagerAdapter(this.getChildFragmentManager(), colorPickListener, pickedGroup, pickedIndex);
        mainBinding.palettePager.setAdapter(paletteAdapter);
        mainBinding.palettePager.setCurrentItem(pageIndex);

        // The previous arrow is hidden on the first page and the next arrow on the last; the page
        // listener below repeats this check on every page change.
        if (pageIndex == 0) {
            mainBinding.previousButton.setVisibility(View.GONE);
        } else {
            mainBinding.previousButton.setVisibility(View.VISIBLE);
        }

        if (pageIndex + 1 == mainBinding.palettePager.getAdapter().getCount()) {
            mainBinding.nextButton.setVisibility(View.GONE);
        } else {
            mainBinding.nextButton.setVisibility(View.VISIBLE);
        }

        updatePaletteTitle(pageIndex);

        mainBinding.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one page back and syncs pageIndex and the title; page 0 is ignored.
                int pos = mainBinding.palettePager.getCurrentItem();
                if (pos != 0) {
                    mainBinding.palettePager.setCurrentItem(pos - 1, true);
                    pageIndex = pos - 1;
                    updatePaletteTitle(pageIndex);
                }
            }
        });

        mainBinding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one page forward unless already on the last page.
                int pos = mainBinding.palettePager.getCurrentItem();
                if (pos + 1 != mainBinding.palettePager.getAdapter().getCount()) {
                    mainBinding.palettePager.setCurrentItem(pos + 1, true);
                    pageIndex = pos + 1;
                    updatePaletteTitle(pageIndex);
                }
            }
        });

        // Keeps pageIndex, the arrows and the title in step when the user swipes instead of using
        // the arrows.
        mainBinding.palettePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) { }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int page) {
                pageIndex = page;

                if (page == 0) {
                    mainBinding.previousButton.setVisibility(View.GONE);
                } else {
                    mainBinding.previousButton.setVisibility(View.VISIBLE);
                }

                if (page + 1 ==  mainBinding.palettePager.getAdapter().getCount()) {
                    mainBinding.nextButton.setVisibility(View.GONE);
                } else {
                    mainBinding.nextButton.setVisibility(View.VISIBLE);
                }

                updatePaletteTitle(page);
            }

        });

        // paletteOpen is forced to false in onCreate. It can be true here only when the view is
        // rebuilt for a retained instance after the palette was opened.
        if (paletteOpen) {
            showPalette();
        } else {
            mainBinding.paletteLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Tells whether the swatch at index in group gets a white outline frame in the panels; groups
     * 0 to 9 each have a list, and any other group reads outlines3.
     */
    private boolean hasOutline(int group, int index) {
        switch (group) {
            case 0:
                return ColorPalette.outlines0.get(index);
            case 1:
                return ColorPalette.outlines1.get(index);
            case 2:
                return ColorPalette.outlines2.get(index);
            case 3:
                return ColorPalette.outlines3.get(index);
            case 4:
                return ColorPalette.outlines4.get(index);
            case 5:
                return ColorPalette.outlines5.get(index);
            case 6:
                return ColorPalette.outlines6.get(index);
            case 7:
                return ColorPalette.outlines7.get(index);
            case 8:
                return ColorPalette.outlines8.get(index);
            case 9:
                return ColorPalette.outlines9.get(index);
            default:
                return ColorPalette.outlines3.get(index);
        }
    }

    // === Lifecycle ===


    @Override
    public void onPause() {
        super.onPause();

        // The surface view is paused only once it has a renderer.
        if (rendererReady) {
            mainBinding.surfaceView.onPause();
        }

        // Stores the renderer's pan and span in viewport so onActivityCreated can restore them
        // into the new renderer after the view is rebuilt.
        if (renderer != null) {
            viewport.translateX = renderer.getTranslateX();
            viewport.translateY = renderer.getTranslateY();
            viewport.spanX = renderer.getSpanX();
            viewport.spanY = renderer.getSpanY();
        }
    }

    /**
     * Writes the canvas only when something has been painted. Without the gallery flag the canvas
     * replaces its ImageCache entry and, only when cache is true, is also written to GalleryStore;
     * with the flag it replaces its GalleryStore entry. Example: quit (true) from the cache path
     * writes to both stores, share (false) writes to ImageCache only.
     */
    public void saveDrawing(boolean cache) {
        if (undoStack == null || undoStack.isEmpty()) {
            return;
        }

        if (!startedFromGallery) {
            // Removes the old entry and stamps the current time before saving, so the stored copy
            // carries the new date.
            ImageCache.removeImage(getContext(), collection);
            collection.setDate(System.currentTimeMillis());
            ImageCache.saveImage(canvasBitmap, getContext(), collection);
            if (!cache) {
                return;
            }
        } else {
            GalleryStore.removeImage(getContext(), collection);
            collection.setDate(System.currentTimeMillis());
        }

        GalleryStore.saveImage(canvasBitmap, getContext(), collection);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resumes the GL thread only after the renderer has been attached.
        if (rendererReady) {
            mainBinding.surfaceView.onResume();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Cleared here because a slide animation may have been cut off when the previous view was
        // destroyed.
        isAnimating = false;

        // The GL ES version must be set before setRenderer; the renderer also gets its bitmaps and
        // the saved viewport before it is attached.
        mainBinding.surfaceView.setEGLContextClientVersion(2);
        renderer = new GlRenderer(getActivity());
        renderer.setCanvas(canvasBitmap);
        renderer.setOutline(outlineBitmap);
        renderer.setBackground(backgroundBitmap);
        renderer.restoreState(zoomLevel, viewport.translateX, viewport.translateY, viewport.spanX, viewport.spanY);
        mainBinding.surfaceView.setRenderer(renderer);
        rendererReady = true;

        // Created here and not in onCreate, so undo and redo stay blocked (their null check) until
        // the view is ready.
        scaleDetector = new ScaleGestureDetector(getActivity(), new ScaleListener());

        mainBinding.surfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the canvas closes an open palette first.
                if (mainBinding.paletteLayout.getVisibility() == View.VISIBLE) {
                    hidePalette();
                }

                // Only multi-touch events reach the pinch detector, so one finger never starts a
                // scale.
                if (event.getPointerCount() >= 2) {
                    scaleDetector.onTouchEvent(event);
                }

                // Taps and drags go to gestureDetector only while no pinch is running, so a pinch
                // cannot also pan or fill.
                if (!scaleDetector.isInProgress()) {
                    gestureDetector.onTouchEvent(event);
                }

                // Always consumes the event so the detectors keep getting the rest of the gesture.
                return true;
            }
        });

        // Runs after the bindings (onCreateView) and the slot fields (onCreate) exist, because the
        // listeners and tints read both.
        bindToolbarListeners();
        bindPanelListeners();
        setupPalettePager();

        // apply the primary color and the slot outlines
        selectColorSlot(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this instance, its bitmaps and its undo lists across configuration changes; only
        // the view and the renderer are rebuilt.
        setRetainInstance(true);

        if (getActivity() != null) {
            if (getActivity().getIntent() != null) {
                if (getActivity().getIntent().getExtras() != null) {
                    // The item to color and the gallery flag come from the activity's intent
                    // extras; the flag defaults to false.
                    collection = (ImageItem)getActivity().getIntent().getExtras().getSerializable("EXTRA_COLLECTION_OBJECT");
                    startedFromGallery = getActivity().getIntent().getExtras().getBoolean("EXTRA_STARTED_GALLERY", false);
                }
            }
        }

        if (collection == null) {
            getActivity().finish();
        }

        appSettings = new RateManager(getActivity());
        // Adds one to the stored launch count on each onCreate.
        appSettings.setLaunchCount(appSettings.getLaunchCount() + 1);
        leftHanded = appSettings.isLeftHanded();
        // A new instance always starts with the palette closed.
        paletteOpen = false;

        pageIndex = 0;

        // Default slots: all three in group 0, at indexes 13, 3 and 19.
        primaryGroup = 0;
        secondaryGroup = 0;
        tertiaryGroup = 0;

        primaryIndex = 13;
        secondaryIndex = 3;
        tertiaryIndex = 19;

        pickedGroup = 0;
        pickedIndex = 0;

        // Tries the store picked by the gallery flag; if there is no stored image, or it cannot be
        // loaded, a blank transparent 1024x1024 ARGB canvas is used.
        if (startedFromGallery) {
            canvasBitmap = GalleryStore.loadBitmap(getContext(), collection);
            if (canvasBitmap == null) {
                canvasBitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
                canvasBitmap.eraseColor(Color.TRANSPARENT);
            }
        } else {
            if (ImageCache.findImage(getContext(), collection) == null) {
                canvasBitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
                canvasBitmap.eraseColor(Color.TRANSPARENT);
            } else {
                canvasBitmap = ImageCache.loadBitmap(getContext(), collection);
                if (canvasBitmap == null) {
                    canvasBitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
                    canvasBitmap.eraseColor(Color.TRANSPARENT);
                }
            }
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled = false decodes drawables at their real pixel size instead of scaling them by
        // screen density, so they line up with the 1024x1024 canvas.
        options.inScaled = false;

        // The outline drawable is looked up by the item's base name at runtime.
        outlineBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(ImageCache.baseName(collection), "drawable", getActivity().getPackageName()), options);
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg, options);
        // The engine is a shared instance, so setup must run again for each picture to point it at
        // this outline and canvas.
        paintEngine = PaintEngine.getInstance();
        paintEngine.setup(outlineBitmap, canvasBitmap);

        undoStack = new ArrayList<FillStep>();
        redoStack = new ArrayList<FillStep>();

        // Created before any view exists; its callbacks read mainBinding and only run after
        // onCreateView and onActivityCreated.
        gestureDetector = new GestureDetectorCompat(getActivity(), new GestureDetector.OnGestureListener() {
            public boolean onDown(MotionEvent e) {
                return false;
            }

            public void onShowPress(MotionEvent e) { }

            public boolean onSingleTapUp(MotionEvent e) {
                // Maps the tap to −1..1 across the view, with Y flipped so the top is +1; for
                // example, the center of the view is (0, 0).
                float xScreen = e.getX() / mainBinding.surfaceView.getWidth() * 2 - 1;
                float yScreen = (e.getY() / mainBinding.surfaceView.getHeight() * 2 - 1) * -1;

                // Taps made while the palette is showing never fill.
                if (mainBinding.paletteLayout.getVisibility() == View.VISIBLE) {
                    return true;
                }

                floodFillAt(xScreen, yScreen);
                return true;
            }

            public boolean onScroll(MotionEvent e1, MotionEvent e2, final float dx, final float dy) {
                // Converts the scroll distance in pixels to normalized units, where the full width
                // is 2; a drag across half the width gives 1. Y is flipped to match.
                final float tx = dx / mainBinding.surfaceView.getWidth() * 2;
                final float ty = (dy / mainBinding.surfaceView.getHeight() * 2) * -1;

                // The pan runs on the GL thread because the renderer's state is read while
                // drawing.
                mainBinding.surfaceView.queueEvent(new Runnable() {
                    public void run() {
                        renderer.pan(tx, ty);
                    }
                });

                return true;
            }

            public boolean onFling(MotionEvent e1, MotionEvent e2, float v1, float v2) {
                return false;
            }

            public void onLongPress(MotionEvent e) { }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        // All three bindings are inflated again each time the view is created, so listeners must
        // be bound again in onActivityCreated.
        mainBinding = ColoringFragmentBinding.inflate(inflater, component);

        firstPanelBinding = BottomLeftHandBinding.inflate(inflater, component);

        secondPanelBinding = BottomRightHandBinding.inflate(inflater, component);

        // A left-handed user gets the left-hand panel; the switch buttons then swap to the other
        // one.
        if (leftHanded) {
            mainBinding.panelContainer.addView(firstPanelBinding.getRoot(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            mainBinding.panelContainer.addView(secondPanelBinding.getRoot(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }

        return mainBinding.getRoot();
    }

    /**
     * Reads the color string for a slot from the group's list and parses it with Color.parseColor;
     * any group outside 0 to 9 uses colors2.
     */
    public int resolveColor(final int groupIndex, int colorIndex) {
        String colorValue;
        switch (groupIndex) {
            case 0:
                colorValue = ColorPalette.colors0.get(colorIndex);
                break;
            case 1:
                colorValue = ColorPalette.colors1.get(colorIndex);
                break;
            case 2:
                colorValue = ColorPalette.colors2.get(colorIndex);
                break;
            case 3:
                colorValue = ColorPalette.colors3.get(colorIndex);
                break;
            case 4:
                colorValue = ColorPalette.colors4.get(colorIndex);
                break;
            case 5:
                colorValue = ColorPalette.colors5.get(colorIndex);
                break;
            case 6:
                colorValue = ColorPalette.colors6.get(colorIndex);
                break;
            case 7:
                colorValue = ColorPalette.colors7.get(colorIndex);
                break;
            case 8:
                colorValue = ColorPalette.colors8.get(colorIndex);
                break;
            case 9:
                colorValue = ColorPalette.colors9.get(colorIndex);
                break;
            default:
                colorValue = ColorPalette.colors2.get(colorIndex);
                break;
        }

        return Color.parseColor(colorValue);
    }

    /**
     * Makes the given slot the primary color. Slot 0 only recomputes activeColor; slot 1 or 2
     * swaps with the primary. Example: primary A, secondary B, select 1: the secondary swatch gets
     * A, activeColor and the primary swatch become B, and the stored secondary becomes A.
     */
    public void selectColorSlot(int slot) {
        if (slot == 0) {
            activeColor = resolveColor(primaryGroup, primaryIndex);
        } else {
            int newGroupIndex;
            int newColorIndex;

            if (slot == 1) {
                // Must run before activeColor is reassigned, because at this point it still holds
                // the old primary color.
                firstPanelBinding.secondarySwatch.setColorFilter(activeColor);
                secondPanelBinding.secondarySwatch.setColorFilter(activeColor);
                activeColor = resolveColor(secondaryGroup, secondaryIndex);
                firstPanelBinding.primarySwatch.setColorFilter(activeColor);
                secondPanelBinding.primarySwatch.setColorFilter(activeColor);
                newGroupIndex = secondaryGroup;
                newColorIndex = secondaryIndex;
                // The chosen slot takes the old primary's indexes; the primary takes the chosen
                // slot's indexes below.
                secondaryGroup = primaryGroup;
                secondaryIndex = primaryIndex;
            } else {
                firstPanelBinding.tertiarySwatch.setColorFilter(activeColor);
                secondPanelBinding.tertiarySwatch.setColorFilter(activeColor);
                activeColor = resolveColor(tertiaryGroup, tertiaryIndex);
                firstPanelBinding.primarySwatch.setColorFilter(activeColor);
                secondPanelBinding.primarySwatch.setColorFilter(activeColor);
                newGroupIndex = tertiaryGroup;
                newColorIndex = tertiaryIndex;
                tertiaryGroup = primaryGroup;
                tertiaryIndex = primaryIndex;
            }

            primaryGroup = newGroupIndex;
            primaryIndex = newColorIndex;
        }

        // Refreshes the frames in both panels: the primary always shows the selected frame, and
        // the others show a white frame only when hasOutline says so.
        firstPanelBinding.primaryOutline.setImageResource(R.drawable.polygon_basic_selected);

        if (hasOutline(secondaryGroup, secondaryIndex)) {
            firstPanelBinding.secondaryOutline.setImageResource(R.drawable.polygon_basic_white);
        } else {
            firstPanelBinding.secondaryOutline.setImageDrawable(null);
        }

        if (hasOutline(tertiaryGroup, tertiaryIndex)) {
            firstPanelBinding.tertiaryOutline.setImageResource(R.drawable.polygon_basic_white);
        } else {
            firstPanelBinding.tertiaryOutline.setImageDrawable(null);
        }

        secondPanelBinding.primaryOutline.setImageResource(R.drawable.polygon_basic_selected);

        if (hasOutline(secondaryGroup, secondaryIndex)) {
            secondPanelBinding.secondaryOutline.setImageResource(R.drawable.polygon_basic_white);
        } else {
            secondPanelBinding.secondaryOutline.setImageDrawable(null);
        }

        if (hasOutline(tertiaryGroup, tertiaryIndex)) {
            secondPanelBinding.tertiaryOutline.setImageResource(R.drawable.polygon_basic_white);
        } else {
            secondPanelBinding.tertiaryOutline.setImageDrawable(null);
        }

        // Keeps the pager's highlight on the new primary color once the adapter exists.
        if (paletteAdapter != null) {
            paletteAdapter.setSelectedColor(primaryGroup, primaryIndex);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Frees the renderer along with its view; onActivityCreated builds a new one from the
        // retained bitmaps.
        if (renderer != null) {
            renderer.release();
        }
    }

    /**
     * Pushes a new pick in as primary: the tertiary color is dropped, secondary becomes tertiary
     * and primary becomes secondary. Example: slots A, B, C and pick D give D, A, B.
     */
    public void applySelection(final int groupIndex, int colorIndex) {
        tertiaryGroup = secondaryGroup;
        tertiaryIndex = secondaryIndex;

        secondaryGroup = primaryGroup;
        secondaryIndex = primaryIndex;

        primaryGroup = groupIndex;
        primaryIndex = colorIndex;

        activeColor = resolveColor(groupIndex, colorIndex);

        // Both panels get the same tints and frames so whichever panel is shown matches.
        firstPanelBinding.primarySwatch.setColorFilter(activeColor);
        firstPanelBinding.primaryOutline.setImageResource(R.drawable.polygon_basic_selected);

        firstPanelBinding.secondarySwatch.setColorFilter(resolveColor(secondaryGroup, secondaryIndex));
        firstPanelBinding.tertiarySwatch.setColorFilter(resolveColor(tertiaryGroup, tertiaryIndex));

        if (hasOutline(secondaryGroup, secondaryIndex)) {
            firstPanelBinding.secondaryOutline.setImageResource(R.drawable.polygon_basic_white);
        } else {
            firstPanelBinding.secondaryOutline.setImageDrawable(null);
        }

        if (hasOutline(tertiaryGroup, tertiaryIndex)) {
            firstPanelBinding.tertiaryOutline.setImageResource(R.drawable.polygon_basic_white);
        } else {
            firstPanelBinding.tertiaryOutline.setImageDrawable(null);
        }

        secondPanelBinding.primarySwatch.setColorFilter(activeColor);
        secondPanelBinding.primaryOutline.setImageResource(R.drawable.polygon_basic_selected);

        secondPanelBinding.secondarySwatch.setColorFilter(resolveColor(secondaryGroup, secondaryIndex));
        secondPanelBinding.tertiarySwatch.setColorFilter(resolveColor(tertiaryGroup, tertiaryIndex));

        if (hasOutline(secondaryGroup, secondaryIndex)) {
            secondPanelBinding.secondaryOutline.setImageResource(R.drawable.polygon_basic_white);
        } else {
            secondPanelBinding.secondaryOutline.setImageDrawable(null);
        }

        if (hasOutline(tertiaryGroup, tertiaryIndex)) {
            secondPanelBinding.tertiaryOutline.setImageResource(R.drawable.polygon_basic_white);
        } else {
            secondPanelBinding.tertiaryOutline.setImageDrawable(null);
        }
    }

    // === Flood Fill ===

    // Maps a tap in normalized view coordinates to a pixel of the 1024x1024 canvas.
    public void floodFillAt(float xScreen, float yScreen) {
        double imageX;
        double imageY;

        final double translationX = renderer.getOffsetX();
        final double translationY = renderer.getOffsetY();

        // A wider-than-tall surface puts the aspect ratio on the X axis; otherwise it goes on the
        // Y axis.
        if (renderer.getSurfaceWidth() > renderer.getSurfaceHeight()) {
            if (translationX > 0) {
                imageX = (zoomLevel / renderer.getAspectRatio() - 1.0) - translationX;
            } else {
                imageX = (zoomLevel / renderer.getAspectRatio() - 1.0) + (translationX * -1);
            }

            if (translationY > 0) {
                imageY = (zoomLevel - 1.0) + translationY;
            } else {
                imageY = (zoomLevel - 1.0) - (translationY * -1);
            }
        } else {
            if (translationX > 0) {
                imageX = (zoomLevel - 1.0) - translationX;
            } else {
                imageX = (zoomLevel - 1.0) + (translationX * -1);
            }

            if (translationY > 0) {
                imageY = (zoomLevel / renderer.getAspectRatio() - 1.0) + translationY;
            } else {
                imageY = (zoomLevel / renderer.getAspectRatio() - 1.0) - (translationY * -1);
            }
        }

        double scaleX;
        double scaleY;

        // Pixels per normalized unit: 1024 spread over the visible span of 2 × zoom; at zoom 1
        // that is 512, and at zoom 2 it is 256.
        if (renderer.getSurfaceWidth() > renderer.getSurfaceHeight()) {
            scaleX = 1024d / (2d * (zoomLevel / renderer.getAspectRatio()));
            scaleY = 1024d / (2d * zoomLevel);
        } else {
            scaleX = 1024d / (2d * zoomLevel);
            scaleY = 1024d / (2d * (zoomLevel / renderer.getAspectRatio()));
        }

        // Example for a tall surface with aspect ratio 1 and no offset. At zoom 1, a center tap
        // gives x = 0 + 1 × 512 = 512 and a top-edge tap gives y = 0. At zoom 2 with offset 0, a
        // left-edge tap gives x = 1 × 256 + 0 = 256.
        long x = Math.round(imageX * scaleX + (xScreen + 1.0) * scaleX);
        long y = Math.round(imageY * scaleY + (yScreen * -1.0 + 1.0) * scaleY);

        // Taps that land outside the canvas do nothing.
        if (x >= 0 && x < 1024 && y >= 0 && y < 1024) {
            int pixel = this.canvasBitmap.getPixel((int)x, (int)y);
            // Tapping a pixel that already has the active color changes nothing and records no
            // step.
            if (pixel != this.activeColor) {
                if (redoStack != null) {
                    // A new fill clears the redo history.
                    redoStack.clear();
                }
                paintEngine.fill((int)x, (int)y, this.activeColor, this.canvasBitmap, undoStack);
                mainBinding.surfaceView.queueEvent(new Runnable() {
                    public void run() {
                        ColoringFragment.this.renderer.uploadFrame();
                    }
                });
                paintEngine.flush();
            }
        }
    }

    // === Image Zooming ===

    public void applyTransform(final float zoom, final float x, final float y, final float dx, final float dy) {
        // The transform is applied on the GL thread; invalidate asks the view to redraw.
        mainBinding.surfaceView.queueEvent(new Runnable() {
            public void run() {
                renderer.setTransform(zoom, x, y, dx, dy);
            }
        });
        mainBinding.surfaceView.invalidate();
    }

    // === Overlay ui ===

    public void hidePalette() {
        // Returns without doing anything while a slide is running or the palette is already
        // hidden.
        if (isAnimating || mainBinding.paletteLayout.getVisibility() == View.GONE) {
            return;
        }

        isAnimating = true;

        // Cleared at the start, so palette picks are ignored while the panel slides away.
        paletteOpen = false;

        // Slides the palette down by animation_height pixels from where it is.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, getResources().getDimensionPixelSize(R.dimen.animation_height));

        animation.setDuration(350);
        // With no fill-after the view jumps back into place when the animation ends, so it is set
        // to GONE at that moment below.
        animation.setFillAfter(false);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the layout and releases the lock through postIfAttached; until then
                // isAnimating stays true.
                ColoringFragment.this.postIfAttached(new Runnable() {
                    public void run() {
                        mainBinding.paletteLayout.setVisibility(View.GONE);
                        isAnimating = false;
                    }
                });
            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });

        mainBinding.paletteLayout.startAnimation(animation);
    }

    /**
     * Posts confirmQuit through postIfAttached instead of calling it directly.
     */
    public void requestQuit() {
        postIfAttached(new Runnable() {
            public void run() {
                confirmQuit();
            }
        });
    }

    /**
     * Asks before leaving; on confirm the canvas is saved with cache = true and the activity
     * finishes.
     */
    public void confirmQuit() {
        ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.dialog_quit_title));
        dialog.setListener(new ConfirmDialog.Listener() {
            public void onCancel() { }

            public void onConfirm() {
                saveDrawing(true);
                getActivity().finish();
            }
        });
        dialog.show(requireActivity().getSupportFragmentManager(), "dialog_choise");
    }

    public void showPalette() {
        // Only a running slide blocks this, so the layout must be made visible before the slide
        // starts.
        if (isAnimating) {
            return;
        }

        isAnimating = true;

        paletteOpen = true;

        // The layout must be visible before the animation starts, or nothing would be drawn while
        // it slides.
        mainBinding.paletteLayout.setVisibility(View.VISIBLE);

        // Slides the palette up from animation_height pixels below its place to 0.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.ABSOLUTE, getResources().getDimensionPixelSize(R.dimen.animation_height),
                TranslateAnimation.ABSOLUTE, 0);

        animation.setDuration(350);
        // Fill-after keeps the palette at its final slid-in position.
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                ColoringFragment.this.postIfAttached(new Runnable() {
                    public void run() {
                        // Releases the lock once the slide has finished; the panel stays visible.
                        isAnimating = false;
                    }
                });
            }

            @Override
            public void onAnimationStart(Animation animation) {}
        });

        mainBinding.paletteLayout.startAnimation(animation);
    }

    /**
     * Sets the pager title for a group index, posted through postIfAttached; group 0 and any index
     * not listed get the basic colors title.
     */
    public void updatePaletteTitle(final int groupIndex) {
        postIfAttached(new Runnable() {
            public void run() {
                switch (groupIndex) {
                    case 1:
                        mainBinding.paletteTitle.setText(getString(R.string.flat_colors));

                        break;
                    case 2:
                        mainBinding.paletteTitle.setText(getString(R.string.stone_colors));

                        break;
                    case 3:
                        mainBinding.paletteTitle.setText(getString(R.string.into_dreams));

                        break;
                    case 4:
                        mainBinding.paletteTitle.setText(getString(R.string.ancient));

                        break;
                    case 5:
                        mainBinding.paletteTitle.setText(getString(R.string.flowers));

                        break;
                    case 6:
                        mainBinding.paletteTitle.setText(getString(R.string.beach));

                        break;
                    case 7:
                        mainBinding.paletteTitle.setText(getString(R.string.metal));

                        break;
                    case 8:
                        mainBinding.paletteTitle.setText(getString(R.string.broken_glas));

                        break;
                    case 9:
                        mainBinding.paletteTitle.setText(getString(R.string.sunset));

                        break;
                    default:
                        mainBinding.paletteTitle.setText(getString(R.string.basic_colors));

                        break;
                }
            }
        });
    }
}
