// first commit, lines 3-8
import A0.H0_2;
import A0.J0_2;
import A0.Y_2;

import B5.B_2;
import B5.C_2;
// first commit, lines 12-21
import E5.d_2;

import F3.i;
import F3.k_2;

import I2.B0_2;
import I2.O_2;
import I2.d0_2;
import I2.i0_2;
import I2.y0_2;
// first commit, lines 24-24
import app.binding.FormScrollBaseBinding;
// first commit, lines 31-34
import P.o0_2;
import P.q_2;

import Q.s_2;
// first commit, lines 38-40
import W5.Q_2;
import W5.e_2;
import W5.h_2;
// first commit, lines 66-66
import c.m_2;
// first commit, lines 101-101
import app.callback.z_2;
// first commit, lines 105-105
import p5.r_2;
// first commit, lines 145-145
      B_2 builder = new B_2();
// first commit, lines 159-165
   public ItemFactory(EnumMap<B0_2, I2.h_2> sources) {
      this.kind = 18;
      // The sources are copied into a new EnumMap, so later puts through setSource or
      // setSourceFromPriority change only this instance's map and not the caller's.
      EnumMap copy = new EnumMap(B0_2.class);
      this.target = copy;
      copy.putAll(sources);
   }

// first commit, lines 172-172
         d_2 taskRunner = d_2.l;
// first commit, lines 174-174
         this.target = new F5.q_2(taskRunner, unit);
// first commit, lines 179-180
      case 18:
         /**
          * Kind 18 starts with an empty map, so a type that was never set reads as null until
          * something stores a source for it.
          */
         this.target = new EnumMap(B0_2.class);
// first commit, lines 194-232
   // Parses '1' followed by one source code character per consent type; anything else gives an empty map.
   public static ItemFactory fromCodeString(String code) {
      EnumMap sources = new EnumMap(B0_2.class);
      // Characters from index 1 on are read one per consent type, in the order of B0_2.values(),
      // and each is matched to the source whose p equals it.
      if(code.length() >= B0_2.values().length && code.charAt(0) == '1') {
         int position = 1;
         B0_2[] types = B0_2.values();

         for(B0_2 type : types) {
            I2.h_2 source;
            int next = position + 1;
            char sourceCode = code.charAt(position);
            I2.h_2[] allSources = I2.h_2.values();
            int count = allSources.length;
            int index = 0;

            // This is a linear search over every I2.h_2 value. A character that matches no
            // source's p maps that type to UNSET instead of failing the whole parse.
            while(true) {
               if(index >= count) {
                  source = I2.h_2.UNSET;
                  break;
               }

               source = allSources[index];
               if(source.p == sourceCode) {
                  break;
               }

               ++index;
            }

            sources.put(type, source);
            // The next position advances by one per type, so the n-th consent type always reads
            // the character at index n.
            position = next;
         }

         return new ItemFactory(sources);
      } else {
         return new ItemFactory(18);
      }
   }

// first commit, lines 234-248
   public boolean b(View view) {
      // The pager moves only while its G flag is set. The method returns true either way, so the
      // event counts as handled even when no page change happens.
      int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
      ViewPager2 pager = (ViewPager2) ((J0_2) this.target).t;
      if (pager.G) {
         pager.b(nextItem);
      }
      return true;
   }

   @Override
   public Object c(String value) throws NoSuchAlgorithmException, NoSuchPaddingException {
      // The value goes to the k_2 target with a null second argument.
      return ((k_2) this.target).c(value, null);
   }

   @Override
// first commit, lines 260-260
               activity.n().d();
// first commit, lines 274-274
               activity.n().d();
// first commit, lines 308-308
               adapter.f();
// first commit, lines 404-404
                  m5.b_2 rangeIterator = (m5.b_2) iterator;
// first commit, lines 499-499
                        String masterKey = C0.c_2.a();
// first commit, lines 520-520
               activity.n().d();
// first commit, lines 544-544
                           String masterKey = C0.c_2.a();
// first commit, lines 546-546
                           C0.a_2 editor = (C0.a_2) C0.b_2.a(activity, "Security_Prefs", masterKey).edit();
// first commit, lines 673-673
                        String masterKey = C0.c_2.a();
// first commit, lines 675-675
                        C0.a_2 editor = (C0.a_2) C0.b_2.a(activity, "Security_Prefs", masterKey).edit();
// first commit, lines 704-841
   @Override
   public View e(int index) {
      return ((androidx.recyclerview.widget.a_2) this.target).v(index);
   }

   @Override
   public P.q0_2 f(View view, P.q0_2 insets) {
      CoordinatorLayout layout = (CoordinatorLayout) this.target;
      // Insets equal to the stored C_3 skip all of the work below, including the layout request.
      if (!Objects.equals(layout.C_3, insets)) {
         layout.C_3 = insets;
         int topInset = insets.d();
         boolean drawBackground;
         // A top inset of 0 or less turns background drawing off; for example, d() of 24 turns it
         // on.
         if (topInset > 0) {
            drawBackground = true;
         } else {
            drawBackground = false;
         }
         layout.D = drawBackground;
         // The view skips drawing only when there is no positive top inset and no background to
         // draw.
         layout.setWillNotDraw(!drawBackground && layout.getBackground() == null);
         o0_2 impl = insets.a;
         if (!impl.k()) {
            int childCount = layout.getChildCount();
            for (int index = 0; index < childCount; index++) {
               View child = layout.getChildAt(index);
               if (child.getFitsSystemWindows() && ((C.d_2) child.getLayoutParams()).a != null && impl.k()) {
                  break;
               }
            }
         }
         // A layout pass is requested only when the insets have changed, and the insets are
         // returned unchanged in every case.
         layout.requestLayout();
      }
      return insets;
   }

   public void logMessage(int level, String message, List<?> args, boolean flagA, boolean flagB) {
      int mapped = i0_2.a[v.e_2.b(level)];
      y0_2 source = (d0_2)this.target;
      O_2 log;
      // In cases 2 and 3, flagA wins over flagB: the second choice is used only when both flags
      // are false, and the third only when flagB alone is set.
      switch(mapped) {
      case 1:
         log = source.e().B;
         break;
      case 2:
         if(flagA) {
            log = source.e().v;
            break;
         }
         if(!flagB) {
            log = source.e().w;
            break;
         }
         log = source.e().u;
         break;
      case 3:
         if(flagA) {
            log = source.e().y;
            break;
         }
         if(!flagB) {
            log = source.e().z;
            break;
         }
         log = source.e().x;
         break;
      case 4:
         log = source.e().C;
         break;
      default:
         log = source.e().A;
         break;
      }

      // The argument count picks the overload. With one argument, the argument goes before the
      // message. With none, or with more than three, only the message is logged; for example, four
      // arguments log the bare message and drop all four.
      int size = args.size();
      if (size != 1) {
         if (size != 2) {
            if (size != 3) {
               log.b(message);
               return;
            }
            log.d(message, args.get(0), args.get(1), args.get(2));
            return;
         }
         log.c(message, args.get(0), args.get(1));
         return;
      }
      log.a(args.get(0), message);
   }

   // Maps a numeric priority to the consent source it stands for.
   public void setSourceFromPriority(B0_2 type, int priority) {
      // -30 maps to TCF, -20 and 0 map to API, -10 maps to MANIFEST and 30 maps to INITIALIZATION.
      // Any other priority, such as 10, stores UNSET.
      I2.h_2 source = I2.h_2.UNSET;
      if (priority != -30) {
         if (priority != -20) {
            if (priority == -10) {
               source = I2.h_2.MANIFEST;
            } else if (priority != 0) {
               if (priority == 30) {
                  source = I2.h_2.INITIALIZATION;
               }
            } else {
               source = I2.h_2.API;
            }
         } else {
            source = I2.h_2.API;
         }
      } else {
         source = I2.h_2.TCF;
      }
      ((EnumMap) this.target).put(type, source);
   }

   @Override
   public int j() {
      androidx.recyclerview.widget.a_2 layoutManager = (androidx.recyclerview.widget.a_2)this.target;
      return layoutManager.o - layoutManager.I();
   }

   @Override
   public int k() {
      return ((androidx.recyclerview.widget.a_2)this.target).L();
   }

   /**
    * This replaces any source already stored for the type; the EnumMap keeps one entry per type.
    */
   public void setSource(B0_2 type, I2.h_2 source) {
      ((EnumMap) this.target).put(type, source);
   }

   @Override
   public int o(View view) {
      ViewGroup.MarginLayoutParams layoutParams = (A0.h0_2) view.getLayoutParams();
      return androidx.recyclerview.widget.a_2.z(view) + layoutParams.bottomMargin;
   }

   @Override
   public int r(View view) {
      // This mirrors o(): the top margin is subtracted from F(view), just as o() adds the bottom
      // margin to z(view).
      ViewGroup.MarginLayoutParams layoutParams = (A0.h0_2) view.getLayoutParams();
      return androidx.recyclerview.widget.a_2.F(view) - layoutParams.topMargin;
   }

// first commit, lines 985-997
         case 18:
            // '1' followed by one source code character per consent type.
            StringBuilder builder = new StringBuilder("1");
            /**
             * Types are written in enum order, the same order fromCodeString reads them back, so a
             * map encoded here parses back to the same entries.
             */
            for (B0_2 type : B0_2.values()) {
               I2.h_2 source = (I2.h_2)((EnumMap)this.target).get(type);
               // A type with no entry is written as UNSET's code. This keeps every type's position
               // in the string, so later types do not shift.
               if(source == null) {
                  source = I2.h_2.UNSET;
               }

               builder.append(source.p);
            }

            return builder.toString();
