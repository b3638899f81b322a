// first commit, lines 3-10
import g5.l_2;

import androidx.lifecycle.Y_2;

import r5.f0_2;
import r5.x_2;

import p5.r_2;
// first commit, lines 62-69
     * Type 7 casts the target to g5.a_2, so e.g_2.q must be one.
     */
    public ActivityResultCallback() {
        this.type = 7;
        e.g_2 defaultTarget = e.g_2.q;
        this.target = defaultTarget;
    }

// first commit, lines 82-82
                h5.i.e(hexCode, "hexCode");
// first commit, lines 84-84
                result = U4.i.a;
// first commit, lines 90-90
                h5.i.e(hexCode, "hexCode");
// first commit, lines 92-92
                result = U4.i.a;
// first commit, lines 98-98
                h5.i.b(millis);
// first commit, lines 109-109
                    h5.i.i("binding");
// first commit, lines 115-115
                    h5.i.i("binding");
// first commit, lines 119-119
                h5.i.b(isoDate);
// first commit, lines 123-123
                result = U4.i.a;
// first commit, lines 129-129
                h5.i.b(millis);
// first commit, lines 139-139
                    h5.i.i("binding");
// first commit, lines 145-145
                    h5.i.i("binding");
// first commit, lines 149-149
                h5.i.b(isoDate);
// first commit, lines 152-152
                result = U4.i.a;
// first commit, lines 169-169
                        h5.i.i("binding");
// first commit, lines 176-176
                        h5.i.i("binding");
// first commit, lines 181-181
                result = U4.i.a;
// first commit, lines 186-186
                h5.i.b(millis);
// first commit, lines 190-190
                h5.i.b(localDate);
// first commit, lines 192-192
                result = U4.i.a;
// first commit, lines 204-205
                h5.i.e(value, "it");
                return ((g5.a_2) this.target).b();
// first commit, lines 220-221
                billingSheetFragment.loadJob = x_2.p(Y_2.g(billingSheetFragment), null, 0, new BillingStateCollector(billingSheetFragment, null), 3);
                result = U4.i.a;
// first commit, lines 227-227
                h5.i.e(data, "it");
// first commit, lines 236-236
                result = U4.i.a;
// first commit, lines 243-243
                result = U4.i.a;
// first commit, lines 250-250
                result = U4.i.a;
// first commit, lines 256-256
                h5.i.e(hexCode, "hexCode");
// first commit, lines 258-258
                result = U4.i.a;
// first commit, lines 265-265
                h5.i.e(hexCode, "hexCode");
// first commit, lines 267-267
                result = U4.i.a;
