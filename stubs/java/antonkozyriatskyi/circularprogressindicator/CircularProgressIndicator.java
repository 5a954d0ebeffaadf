package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the CircularProgressIndicator library (no registry serves it): a ring that fills
 * clockwise with the progress, with the percentage in its middle.
 */
public class CircularProgressIndicator extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private double progress;
    private double maxProgress = 100;

    /**
     * The attrs go only to View here, so the XML attributes that the library reads (colours,
     * stroke width, text size, direction, start angle) are ignored; the values set below always
     * apply.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(8f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(28f);
        textPaint.setColor(0xFF2E7D32);
    }

    public void setProgress(double current, double max) {
        maxProgress = max;
        progress = Math.max(0, Math.min(current, max));
        invalidate();
    }

    public double getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ringPaint.setColor(0xFFE0E0E0);
        canvas.drawArc(oval, 0f, 360f, false, ringPaint);
        ringPaint.setColor(0xFF4CAF50);
        float sweep = maxProgress > 0 ? (float) (360 * progress / maxProgress) : 0f;
        canvas.drawArc(oval, -90f, sweep, false, ringPaint);
        int percent = maxProgress > 0 ? (int) Math.round(100 * progress / maxProgress) : 0;
        canvas.drawText(percent + "%", getWidth() / 2f, getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
    }
}
