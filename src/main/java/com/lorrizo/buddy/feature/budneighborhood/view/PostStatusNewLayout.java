/*
 * Implements a name tag that the user drags with one finger and scales and rotates with two,
 * inside a parent layout. The one-argument constructor inflates the name view, and
 * setPostStatusNewLayoutBean sets its text and returns the tag to its start position. onMeasure
 * derives a removal zone at the bottom centre of the parent. onTouchEvent switches on moveType
 * between dragging and pinching, and removes the tag when a finger lifts with its centre inside
 * that zone. Presses, releases and removals are reported through PostStatusNewLayoutInterface.
 */
package com.lorrizo.buddy.feature.budneighborhood.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.budneighborhood.data.PostStatusNewLayoutBean;

public class PostStatusNewLayout extends RelativeLayout {

    /**
     * Replaced on every two-finger move, so scale and rotation change only by the amount since the
     * previous event.
     */
    private float spacing; //自动缩放的两指之间的距离
    private float degree; //自动旋转的初始触摸角度
    /**
     * Raw screen position of the last drag event, so each move adds only the new distance to the
     * translation.
     */
    private float actionX; //手指按下的宽度坐标值
    private float actionY; //手指按下的高度坐标值

    /**
     * Kept between 0.45 and 2.5 by the pinch handling and read through getScale.
     */
    private float scale = 1.0f; //缩放比例
    private float rotation; //旋转角度
    private float translationX, translationY; //移动的宽、高度
    private TextView tvAtName;

    private int moveType; //当前移动类型（0为无操作 1单指拖动 2双指操作）

    private PostStatusNewLayoutBean postStatusNewLayoutBean;
    private PostStatusNewLayoutInterface postStatusNewLayoutInterface;

    /**
     * 当前父布局的宽、高
     */
    private int mParentWidth = 0;
    private int mParentHeight = 0;
    // 删除点范围
    private int leftPoint = 0;
    private int topPoint = 0;
    private int rightPoint = 0;
    private int bottomPoint = 0;

    public PostStatusNewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setClickable(true);
    }

    public float getScale(){
        return scale;
    }

    /**
     * Only this constructor inflates tvAtName, so a tag built with either other constructor fails
     * when a bean is set.
     */
    public PostStatusNewLayout(Context context) {
        this(context, null);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.post_status_at_layout, this);
        tvAtName = rootView.findViewById(R.id.tvAtName);
    }

    public PostStatusNewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every call moves the tag back to its start position, discarding any drag.
     */
    public void setPostStatusNewLayoutBean(PostStatusNewLayoutBean postStatusNewLayoutBean) {
        this.postStatusNewLayoutBean = postStatusNewLayoutBean;
        tvAtName.setText(postStatusNewLayoutBean.getName());
        resetPosition();
    }

    public void resetPosition() {
        // Example: on a 1080 x 2400 screen, the tag's left edge goes to x 270 and its top edge to
        // y 1200.
        int screenWidth = ScreenUtils.getScreenWidth()/4 ;
        int screenHeight = ScreenUtils.getScreenHeight()/2;
        this.setX(screenWidth);
        this.setY(screenHeight);

        // These become the base that later drags add to before calling setTranslationX and
        // setTranslationY.
        translationX = screenWidth;
        translationY = screenHeight;
    }

    public void setPostStatusNewLayoutInterface(PostStatusNewLayoutInterface postStatusNewLayoutInterface) {
        this.postStatusNewLayoutInterface = postStatusNewLayoutInterface;
    }

    public PostStatusNewLayoutBean getPostStatusNewLayoutBean() {
        return postStatusNewLayoutBean;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Keeps an enclosing scrolling container from claiming the drag or pinch.
        this.getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup parent = (ViewGroup) this.getParent();
        if (parent != null) {
            mParentWidth = parent.getWidth();
            mParentHeight = parent.getHeight();

            // Example: for a 1080 x 2000 px parent at 3 px per dp, the zone spans x 468 to 612
            // below y 1796. The values stay 0 until the parent has a size.
            leftPoint = (mParentWidth / 2) - ConvertUtils.dp2px( 24);
            rightPoint = (mParentWidth / 2) + ConvertUtils.dp2px( 24);
            topPoint = mParentHeight - ConvertUtils.dp2px( 68);
            bottomPoint = mParentHeight;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // 主点按下
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                moveType = 1;
                actionX = event.getRawX();
                actionY = event.getRawY();
                // Reports the press before any movement, so the listener hears of it even for a
                // tap.
                postStatusNewLayoutInterface.onClick(true, this);
                break;
            // 副点按下
            case MotionEvent.ACTION_POINTER_DOWN:
                moveType = 2;
                spacing = getSpacing(event);
                degree = getDegree(event);
                break;
            case MotionEvent.ACTION_UP:
                // Uses the translated position with the unscaled width and height, so scaling does
                // not move the centre used for the zone test.
                float centerX = this.getX() + (this.getWidth() / 2);
                float centerY = this.getY() + (this.getHeight() / 2);
                if (centerX > leftPoint && centerX < rightPoint && centerY > topPoint) {
                    ViewGroup parent = (ViewGroup) this.getParent();
                    if (parent != null) {
                        parent.removeView(this);
                        if (postStatusNewLayoutInterface != null) {
                            postStatusNewLayoutInterface.onRemove(this);
                        }
                    }
                }
                // Called on every lift, after onRemove if the tag was removed.
                postStatusNewLayoutInterface.onClick(false, this);
                moveType = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float newDegree;
                if (moveType == 1) {
                    // Example: translationY 1200, with the finger moving from raw y 900 to 880,
                    // gives 1180.
                    translationX = translationX + event.getRawX() - actionX;
                    translationY = translationY + event.getRawY() - actionY;
                    PostStatusNewLayout.this.setTranslationX(translationX);
                    actionX = event.getRawX();
                    PostStatusNewLayout.this.setTranslationY(translationY);
                    actionY = event.getRawY();

                    String s = "getWidth() = " + PostStatusNewLayout.this.getWidth() + "getHeight() = " + PostStatusNewLayout.this.getHeight() +
                            "getRawX() = " + event.getRawX() + "getRawY() = " + event.getRawY() + "getX() = " + PostStatusNewLayout.this.getX() +
                            "getY() = " + PostStatusNewLayout.this.getY() + "translationX = " + translationX + "translationY = " + translationY +
                            "getTop() = " + PostStatusNewLayout.this.getTop() + "getRight() = " + PostStatusNewLayout.this.getRight() +
                            "getBottom() = " + PostStatusNewLayout.this.getBottom() + "getLeft() = " + PostStatusNewLayout.this.getLeft();
                    LogUtils.d(s);
                } else if (moveType == 2) {
                    float nowSpacing = getSpacing(event);
                    //下面是缩放和旋转处理
                    scale = scale * nowSpacing / spacing;
                    spacing = nowSpacing;
                    if (scale <= 0.45f) {
                        scale = 0.45f;
                    }
                    if (scale >= 2.5f) {
                        scale = 2.5f;
                    }
                    PostStatusNewLayout.this.setScaleX(scale);
                    PostStatusNewLayout.this.setScaleY(scale);
                    newDegree = getDegree(event);
                    // The angle change since the previous event is added. One turn is taken off or
                    // added once rotation passes ±360.
                    rotation = rotation + newDegree - degree;
                    degree = newDegree;
                    // Example: a rotation of -370 becomes -10, and 365 becomes 5.
                    if (rotation > 360) {
                        rotation = rotation - 360;
                    }
                    if (rotation < -360) {
                        rotation = rotation + 360;
                    }

                    PostStatusNewLayout.this.setRotation(rotation);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Ends any pinch, and the finger still down will not drag until a new first press.
                moveType = 0;
                break;
        }
        // Returns true for the press because the tag is clickable, so later events of the gesture
        // still arrive here.
        return super.onTouchEvent(event);
    }

    /**
     * 计算两指之间的距离
     *
     * @param event 事件
     * @return 两指之间的距离
     */
    private float getSpacing(MotionEvent event) {
        // Distance between pointers 0 and 1; callers only use it while two fingers are down.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 计算旋转角度
     *
     * @param event 事件
     * @return 旋转角度
     */
    private float getDegree(MotionEvent event) {
        double deltaX = event.getX(0) - event.getX(1);
        double deltaY = event.getY(0) - event.getY(1);
        // atan2 keeps the sign of both deltas, so the angle covers the full circle as -180 to 180
        // degrees.
        double radians = Math.atan2(deltaY, deltaX);
        return (float) Math.toDegrees(radians);
    }
}
