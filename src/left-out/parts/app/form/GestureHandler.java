// first commit, lines 36-48
                GestureCropImageView view = (GestureCropImageView) this.target;

                float targetScale = view.getDoubleTapTargetScale();
                float x = e.getX();
                float y = e.getY();
                // Target scale, capped at the view's maximum scale
                float scale = targetScale > view.getMaxScale() ? view.getMaxScale() : targetScale;
                float currentScale = view.getCurrentScale();
                // Built from the current scale and the remaining delta to the capped target, e.g.
                // current 1.0 and target 3.0 give 2.0, anchored at the tap point. Posting it lets
                // it run on the UI thread after this callback returns.
                view.N = new R4.b_2(view, currentScale, scale - currentScale, x, y);
                view.post(view.N);
// first commit, lines 61-61
            h5.i.e(e, "e");
// first commit, lines 89-89
            h5.i.e(e2, "e2");
// first commit, lines 99-99
            h5.i.b(startX);
// first commit, lines 120-120
                        h5.i.d(currentDate, "selectedDate");
// first commit, lines 122-122
                        h5.i.d(newDate, "minusDays(...)");
// first commit, lines 134-134
                        h5.i.d(currentDate, "selectedDate");
// first commit, lines 136-136
                        h5.i.d(newDate, "plusDays(...)");
