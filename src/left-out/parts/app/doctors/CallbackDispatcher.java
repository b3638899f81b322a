// first commit, lines 4-4
import app.callback.ToolbarActionBar;
// first commit, lines 6-7
import app.contract.WindowInsetsCompat;
import app.contract.WindowInsetsImpl;
// first commit, lines 15-23
import engine.Resource;
import engine.ResourceRecyclerCallback;

import graphics.Insets;

import json.JsonConverter;

import material.OnApplyWindowInsetsListener;
import material.RelativePadding;
// first commit, lines 26-28
import menu.MenuBuilder;
import menu.MenuPopupHelper;
import menu.MenuPresenterCallback;
// first commit, lines 34-39
import sequence.IntSource;
import sequence.IntVisitor;

import text.DirectionAlgorithm;

import widget.ActionMenuPresenter;
// first commit, lines 70-71
        implements Callback, OnApplyWindowInsetsListener, IntVisitor, MenuPresenterCallback, PositionCallback {

// first commit, lines 103-114
    // handler on the main looper
    public CallbackDispatcher() {
        this.kind = 5;
        this.target = new Handler(Looper.getMainLooper(), new ResourceRecyclerCallback(0));
    }

    // acceptor + boolean convertToAccepts
    public CallbackDispatcher(DirectionAlgorithm acceptor, boolean convertToAccepts) {
        this(acceptor, 1);
        this.flag = convertToAccepts;
    }

// first commit, lines 133-172
    // Appends the value, separated by ", " after the first one
    @Override
    public void visit(IntSource combinator, int size) {
        if (flag) {
            flag = false;
        } else {
            ((StringBuilder) target).append(", ");
        }
        ((StringBuilder) target).append(size);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (flag) return;
        flag = true;
        ToolbarActionBar dialog = (ToolbarActionBar) target;
        ActionMenuView actionMenuView = dialog.mDecorToolbar.mToolbar.p;
        if (actionMenuView != null) {
            ActionMenuPresenter menuPresenter = actionMenuView.I;
            if (menuPresenter != null) {
                menuPresenter.hideOverflowMenu();
                MenuPopupHelper mActionButtonPopup = menuPresenter.mActionButtonPopup;
                if (mActionButtonPopup != null) {
                    if (mActionButtonPopup.isShowing()) {
                        mActionButtonPopup.mPopup.dismiss();
                    }
                }
            }
        }
        // 108: FEATURE_SUPPORT_ACTION_BAR
        dialog.mWindowCallback.onPanelClosed(108, menu);
        flag = false;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        ((ToolbarActionBar) target).mWindowCallback.onMenuOpened(108, subMenu);
        return true;
    }

// first commit, lines 289-350
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding) {
        BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior<?>) target;
            WindowInsetsImpl windowInsetsCompat = insets.mImpl;
            // inset types 7 (system bars) and 32 (mandatory system gestures)
            Insets systemBarsInsets = windowInsetsCompat.getInsets(7);
            Insets gestureInsets = windowInsetsCompat.getInsets(32);
            bottomSheetBehavior.L = systemBarsInsets.top;
            boolean paddingBottomSystemWindowInsets = ViewUtils.isLayoutRtl(view);
            int bottomPadding = view.getPaddingBottom();
            int leftPadding = view.getPaddingLeft();
            int rightPadding = view.getPaddingRight();
            if (bottomSheetBehavior.D) {
                bottomSheetBehavior.K = insets.getSystemWindowInsetBottom();
                bottomPadding = initialPadding.bottom + bottomSheetBehavior.K;
            }
            if (bottomSheetBehavior.E) {
                leftPadding = (paddingBottomSystemWindowInsets ? initialPadding.end : initialPadding.start) + systemBarsInsets.left;
            }
            if (bottomSheetBehavior.F) {
                rightPadding = (paddingBottomSystemWindowInsets ? initialPadding.start : initialPadding.end) + systemBarsInsets.right;
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            boolean marginChanged = false;
            if (bottomSheetBehavior.H && layoutParams.leftMargin != systemBarsInsets.left) {
                marginChanged = true;
                layoutParams.leftMargin = systemBarsInsets.left;
            }
            if (bottomSheetBehavior.I && layoutParams.rightMargin != systemBarsInsets.right) {
                marginChanged = true;
                layoutParams.rightMargin = systemBarsInsets.right;
            }
            if (bottomSheetBehavior.J && layoutParams.topMargin != systemBarsInsets.top) {
                marginChanged = true;
                layoutParams.topMargin = systemBarsInsets.top;
            }
            if (marginChanged) {
                view.setLayoutParams(layoutParams);
            }
            view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);
            if (flag) {
                bottomSheetBehavior.B = gestureInsets.bottom;
            }
            if (bottomSheetBehavior.D || flag) {
                bottomSheetBehavior.O();
            }
            return insets;
    }

    // Recycles directly unless already recycling or asked to defer; otherwise posts to the handler
    public synchronized void runOrPost(Resource s, boolean expectedReentrancy) {
        if (expectedReentrancy || flag) {
            ((Handler) target)
                    .obtainMessage(1, s)
                    .sendToTarget();
        } else {
            flag = true;
            s.recycle();
            flag = false;
        }
    }

// first commit, lines 355-377
    public boolean matchesAt(int start, CharSequence input) {
        if (input == null || start < 0 || input.length() - start < 0) {
            throw new IllegalArgumentException();
        }
        boolean b;
        DirectionAlgorithm acceptor = (DirectionAlgorithm) target;
        if (acceptor == null) {
            return isFlagSet();
        }
        switch (acceptor.check(start, input)) {
            case 0:
                    b = true;
                break;
            case 1:
                    b = false;
                break;
            default:
                    b = isFlagSet();
                break;
        }
        return b;
    }

