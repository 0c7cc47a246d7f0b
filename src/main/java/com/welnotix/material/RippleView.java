package com.welnotix.material;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.welnotix.R;

/**
 * A button that answers a touch with a circle growing from the touch point in rippleColor, its
 * alpha scaled by alphaFactor. Where hover is set, a lighter wash of the same colour covers the
 * button while it is pressed. Touches still go to Button, so click listeners fire as usual.
 */
public class RippleView extends Button {
	int rippleColor;
	float alphaFactor;
	boolean hover;
	float rippleX, rippleY, radius;
	ValueAnimator animator;
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public RippleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleView);
		rippleColor = a.getColor(R.styleable.RippleView_rippleColor, Color.WHITE);
		alphaFactor = a.getFloat(R.styleable.RippleView_alphaFactor, 0.2f);
		hover = a.getBoolean(R.styleable.RippleView_hover, false);
		a.recycle();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			rippleX = event.getX();
			rippleY = event.getY();
			if (animator != null)
				animator.cancel();
			// Grows until the circle reaches the corner farthest from the touch point.
			float end = (float) Math.hypot(Math.max(rippleX, getWidth() - rippleX),
					Math.max(rippleY, getHeight() - rippleY));
			animator = ValueAnimator.ofFloat(0, end);
			animator.setDuration(400);
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				public void onAnimationUpdate(ValueAnimator animation) {
					radius = (Float) animation.getAnimatedValue();
					invalidate();
				}
			});
			animator.start();
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int alpha = (int) (Color.alpha(rippleColor) * alphaFactor);
		int rgb = rippleColor & 0xFFFFFF;
		if (hover && isPressed()) {
			paint.setColor(alpha / 2 << 24 | rgb);
			canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
		}
		if (animator != null && animator.isRunning()) {
			paint.setColor(alpha << 24 | rgb);
			canvas.drawCircle(rippleX, rippleY, radius, paint);
		}
	}
}
