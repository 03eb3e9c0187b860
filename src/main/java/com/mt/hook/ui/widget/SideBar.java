/*
 * Draws a vertical index of letters and reports which one the finger is over. The constructor
 * reads the letter list, slot count and mode from attributes. onMeasure then splits the view
 * height into equal slots and sizes the bar and the text from that slot height, and both onDraw
 * and onTouchEvent rely on those values. While a touch is active, each change of row goes through
 * selectIndex, which calls the listener and redraws. In mode 0 a bar background and a centred
 * popup with the selected letter are drawn as well.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.mt.hookh.R;

public class SideBar extends View {
   private static final String[] LETTERS = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
   /**
    * The built-in list has 26 entries, so this default is 26.
    */
   private static final int DEFAULT_LETTER_COUNT = SideBar.LETTERS.length;
   /**
    * Number of slots to reserve, from attribute 1; when it exceeds the letter count the extra
    * slots are left empty.
    */
   private final int maxLetters;
   /**
    * Entries shown top to bottom; an attribute string such as "A;B;#" gives three entries.
    */
   private String[] letters;
   private int letterCount;
   /**
    * 0 draws rows from the top with a bar background and popup; other values draw only the
    * letters, centred among the slots, and only 1 shifts touch input by the same centring offset.
    */
   private int mode;
   private boolean isRtl;
   private Paint letterPaint;
   private Paint selectedLetterPaint;
   /**
    * Shared by the bar background, the popup background and the popup letter; setBackgroundRect
    * recolours it, so each draw sets its colour just before use.
    */
   private Paint popupPaint;
   private int viewWidth;
   private int viewHeight;
   /**
    * Height of one slot in pixels, set in onMeasure as viewHeight / slotCount.
    */
   private float itemHeight;
   /**
    * Result of textHeight for the letter paint; half of it is added to a row's centre to place the
    * text baseline.
    */
   private float letterTextHeight;
   private float popupTextHeight;
   /**
    * Set only by ACTION_DOWN, true when it landed on the letter column; selectIndex ignores
    * changes while it is false.
    */
   private boolean touching;
   /**
    * -1 means nothing is selected, which hides the popup and the highlight colour.
    */
   private int selectedIndex = -1;
   private int barWidth;
   private Rect barRect;
   private RectF barRectF;
   private OnLetterChangedListener listener;
   private int slotCount;
   private int activeBackgroundColor;
   private int popupBackgroundColor;
   private int transparentColor;
   private int whiteColor;
   private int popupSize;
   private int popupRadius;

   public SideBar(Context context) {
      this(context, (AttributeSet)null);
   }

   public SideBar(Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public SideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.lib_ui_view_SideBar);
      // Attribute 2 is the mode, attribute 1 the slot count and attribute 0 the ';'-separated
      // letter list.
      this.mode = ta.getInt(2, 0);
      this.maxLetters = ta.getInt(1, DEFAULT_LETTER_COUNT);
      String letters = ta.getString(0);
      // Null or empty text falls back to the built-in LETTERS list.
      if (TextUtils.isEmpty(letters)) {
         this.letters = LETTERS;
      } else {
         this.letters = letters.split(";");
      }

      // Row height is viewHeight / slotCount; with 26 slots and a 1040px view each row is 40px.
      this.slotCount = Math.max(this.maxLetters, this.letters.length);
      // Recycled only after every attribute has been read, because the TypedArray cannot be used
      // afterwards.
      ta.recycle();
      this.init(context);
   }

   /**
    * Maps a y position to a row: with itemHeight 40, y = 85 gives 85 / 40 = 2, the third letter; y
    * above the top gives 0 and y below the last letter gives letterCount - 1.
    */
   private int indexForY(float y) {
      int pos = (int)(Math.min(Math.max(y, 0.0F), (float)this.viewHeight) / this.itemHeight);
      return Math.min(Math.max(pos, 0), this.letterCount - 1);
   }

   /**
    * Returns true when the selection changed. Clearing to -1 redraws without calling the listener,
    * so the listener only sees real letters; a repeated index neither calls it nor redraws.
    */
   private boolean selectIndex(int selectedIndex) {
      if (!this.touching) {
         return false;
      } else if (selectedIndex == this.selectedIndex) {
         return false;
      } else {
         this.selectedIndex = selectedIndex;
         if (selectedIndex != -1 && this.listener != null) {
            this.listener.onLetterChanged(selectedIndex, this.letters[selectedIndex]);
         }

         this.invalidate();
         return true;
      }
   }

   /**
    * Rounds to the nearest pixel: 70 dp at density 2.75 is 192.5 + 0.5, giving 193.
    */
   private int dpToPx(Context context, int dp) {
      return (int)((float)dp * context.getResources().getDisplayMetrics().density + 0.5F);
   }

   /**
    * Returns half the rounded-up line height plus one: top -30 and descent 8 give (2 + 38) / 2 =
    * 20.
    */
   private float textHeight(Paint paint) {
      Paint.FontMetrics fontMetrics = paint.getFontMetrics();
      return (float)(2.0D + Math.ceil((double)(fontMetrics.descent - fontMetrics.top))) / 2.0F;
   }

   private void init(Context context) {
      // 1 is View.LAYOUT_DIRECTION_RTL; the direction is read only here, so a later change does
      // not reach this instance.
      this.isRtl = context.getResources().getConfiguration().getLayoutDirection() == 1;
      this.letterCount = this.letters.length;
      this.popupSize = this.dpToPx(context, 70);
      this.popupRadius = this.dpToPx(context, 6);
      this.transparentColor = Color.parseColor("#00000000");
      this.whiteColor = Color.parseColor("#ffffff");
      this.activeBackgroundColor = Color.parseColor("#aaBBBBBB");
      this.popupBackgroundColor = Color.parseColor("#aa7F7F7F");
      this.barRect = new Rect();
      this.barRectF = new RectF();
      // Flag 1 is Paint.ANTI_ALIAS_FLAG. The letter text sizes are set in onMeasure; only the
      // popup size is fixed here.
      this.letterPaint = new Paint(1);
      this.letterPaint.setTextAlign(Paint.Align.CENTER);
      this.letterPaint.setColor(Color.parseColor("#565656"));
      this.selectedLetterPaint = new Paint(1);
      this.selectedLetterPaint.setTextAlign(Paint.Align.CENTER);
      this.selectedLetterPaint.setColor(Color.parseColor("#A65DFF"));
      this.popupPaint = new Paint(1);
      this.popupPaint.setTextAlign(Paint.Align.CENTER);
      this.popupPaint.setTextSize((float)this.dpToPx(context, 32));
   }

   private void setBackgroundRect(int left, int top, int right, int bottom, int color) {
      this.barRect.set(left, top, right, bottom);
      this.barRectF.set(this.barRect);
      this.popupPaint.setColor(color);
   }

   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      int i;
      int bottom;
      int left;
      // Mode 0: the bar sits on the right, or on the left in a right-to-left layout, and turns
      // grey only while a letter is selected.
      if (this.mode == 0) {
         if (this.isRtl) {
            this.setBackgroundRect(0, 0, this.barWidth, this.viewHeight, this.selectedIndex == -1 ? this.transparentColor : this.activeBackgroundColor);
         } else {
            this.setBackgroundRect(this.viewWidth - this.barWidth, 0, this.viewWidth, this.viewHeight, this.selectedIndex == -1 ? this.transparentColor : this.activeBackgroundColor);
         }

         canvas.drawRoundRect(this.barRectF, 40.0F, 40.0F, this.popupPaint);

         for(i = 0; i < this.letterCount; ++i) {
            if (this.isRtl) {
               // The baseline is the row centre plus half of letterTextHeight; with itemHeight 40
               // and letterTextHeight 20, row 2 draws at 80 + 20 + 10 = 110.
               canvas.drawText(this.letters[i], (float)(this.barWidth / 2), (float)i * this.itemHeight + this.itemHeight / 2.0F + this.letterTextHeight / 2.0F, i == this.selectedIndex ? this.selectedLetterPaint : this.letterPaint);
            } else {
               canvas.drawText(this.letters[i], (float)(this.viewWidth - this.barWidth / 2), (float)i * this.itemHeight + this.itemHeight / 2.0F + this.letterTextHeight / 2.0F, i == this.selectedIndex ? this.selectedLetterPaint : this.letterPaint);
            }
         }

         // The popup is a popupSize square centred in the whole view, not beside the bar; its
         // background is drawn first, then the shared paint turns white for the letter.
         if (this.selectedIndex >= 0 && this.selectedIndex < this.letterCount) {
            left = (this.viewWidth - this.popupSize) / 2;
            bottom = (this.viewHeight - this.popupSize) / 2;
            this.setBackgroundRect(left, bottom, (this.viewWidth + this.popupSize) / 2, (this.viewHeight + this.popupSize) / 2, this.popupBackgroundColor);
            canvas.drawRoundRect(this.barRectF, (float)this.popupRadius, (float)this.popupRadius, this.popupPaint);
            this.popupPaint.setColor(this.whiteColor);
            canvas.drawText(this.letters[this.selectedIndex], (float)(this.viewWidth / 2), ((float)this.viewHeight + this.popupTextHeight) / 2.0F, this.popupPaint);
         }

      } else {
         super.onDraw(canvas);
         // letters are centred vertically within the slots
         float offset = (float)this.viewHeight * (1.0F - (float)this.letterCount * 1.0F / (float)this.slotCount) / 2.0F;

         // With viewHeight 1040, 26 slots and 20 letters the offset is 1040 × (6 / 26) / 2 = 120,
         // so the letters span 120 to 920. In this mode letters are always drawn at the right
         // edge, whatever the layout direction.
         for(i = 0; i < this.letterCount; ++i) {
            canvas.drawText(this.letters[i], (float)(this.viewWidth - this.barWidth / 2), (float)i * this.itemHeight + offset + this.itemHeight / 2.0F + this.letterTextHeight / 2.0F, i == this.selectedIndex ? this.selectedLetterPaint : this.letterPaint);
         }

      }
   }

   /**
    * Takes both spec sizes as the final size, whatever the spec mode, then derives the other sizes
    * from the slot height: itemHeight 40 gives barWidth (int) 47.28 = 47 and a text size of 27.44.
    */
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
      this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
      this.itemHeight = (float)this.viewHeight * 1.0F / (float)this.slotCount;
      this.barWidth = (int)(1.182F * this.itemHeight);
      float textSize = this.itemHeight * 0.686F;
      this.letterPaint.setTextSize(textSize);
      this.selectedLetterPaint.setTextSize(textSize);
      this.letterTextHeight = this.textHeight(this.letterPaint);
      // The popup paint keeps its fixed 32 dp size, so its text height depends only on density.
      this.popupTextHeight = this.textHeight(this.popupPaint);
      this.setMeasuredDimension(this.viewWidth, this.viewHeight);
   }

   public boolean onTouchEvent(MotionEvent event) {
      // In mode 1, y is shifted so that 0 is the top of the first letter, matching the centred
      // drawing.
      float offset = 0.0F;
      if (this.mode == 1) {
         offset = (float)this.viewHeight * (1.0F - (float)this.letterCount * 1.0F / (float)this.slotCount) / 2.0F;
      }

      float x = event.getX();
      float y = event.getY() - offset;
      switch(event.getAction()) {
      // ACTION_DOWN is accepted only inside the bar column and above the bottom of the last
      // letter, with one pixel of slack; returning false here means the rest of the gesture is not
      // delivered to this view.
      case 0:
         if (this.isRtl) {
            this.touching = y >= 0.0F && y <= this.itemHeight * (float)this.letterCount + 1.0F && x >= 0.0F && x <= (float)this.barWidth;
         } else {
            this.touching = y >= 0.0F && y <= this.itemHeight * (float)this.letterCount + 1.0F && x > (float)(this.viewWidth - this.barWidth);
         }

         return this.touching && this.selectIndex(this.indexForY(y));
      default:
         return super.onTouchEvent(event);
      // ACTION_UP and ACTION_CANCEL clear the selection, which hides the popup.
      case 1:
      case 3:
         return this.selectIndex(-1);
      // ACTION_MOVE follows the finger; indexForY clamps it, so dragging past either end keeps the
      // first or last letter.
      case 2:
         return this.selectIndex(this.indexForY(y));
      }
   }

   public void setOnLetterChangedListener(OnLetterChangedListener listener) {
      this.listener = listener;
   }

   /**
    * The new mode is read by the next onDraw and onTouchEvent; no redraw is requested here.
    */
   public void setType(int type) {
      this.mode = type;
   }

   /**
    * Called from touch handling with the row index and its entry in the letter list.
    */
   public interface OnLetterChangedListener {
      void onLetterChanged(int index, String letter);
   }
}
