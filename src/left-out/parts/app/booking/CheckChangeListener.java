// first commit, lines 58-58
                    h5.i.i("filter");
// first commit, lines 79-79
                    h5.i.i("filter");
// first commit, lines 101-101
                            h5.i.i("binding");
// first commit, lines 110-110
                            h5.i.i("binding");
// first commit, lines 118-118
                            h5.i.i("binding");
// first commit, lines 127-127
                            h5.i.i("binding");
// first commit, lines 134-134
                        h5.i.b(detail);
// first commit, lines 142-142
                            h5.i.i("binding");
// first commit, lines 152-152
                            h5.i.i("binding");
// first commit, lines 156-156
                        h5.i.d(edtGapAmount, "edtGapAmount");
// first commit, lines 161-161
                            h5.i.i("binding");
// first commit, lines 174-174
                    h5.i.i("filter");
// first commit, lines 189-189
                    h5.i.i("filter");
// first commit, lines 206-206
                    h5.i.i("filter");
// first commit, lines 221-221
                    h5.i.i("filter");
// first commit, lines 243-243
                        h5.i.i("binding");
// first commit, lines 250-250
                        h5.i.i("binding");
// first commit, lines 271-280
                // Forward to the chip's own check listener
                Chip chip = (Chip) target;
                // The chip's listener may be unset, in which case the change is dropped.
                CompoundButton.OnCheckedChangeListener listener = chip.x;
                if (listener != null) {
                    listener.onCheckedChanged(button, checked);
                }
                break;
            }

// first commit, lines 288-288
                        h5.i.i("binding");
// first commit, lines 294-294
                        h5.i.i("binding");
// first commit, lines 301-301
                        h5.i.i("binding");
// first commit, lines 308-308
                        h5.i.i("binding");
// first commit, lines 315-315
                        h5.i.i("binding");
// first commit, lines 322-322
                        h5.i.i("binding");
// first commit, lines 329-329
                        h5.i.i("binding");
// first commit, lines 333-333
                    h5.i.d(edtGapAmount, "edtGapAmount");
// first commit, lines 337-337
                        h5.i.i("binding");
// first commit, lines 350-350
                    h5.i.i("filter");
