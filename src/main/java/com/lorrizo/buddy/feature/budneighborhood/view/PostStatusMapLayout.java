/*
 * Implements a map card that the user drags with one finger and scales and rotates with two,
 * inside a parent layout. The one-argument constructor inflates its children, and
 * setPostStatusMapLayoutBean fills them from a bean and places the card with resetPosition.
 * onMeasure derives a removal zone at the bottom centre of the parent. onTouchEvent uses moveType
 * to choose between dragging and pinching, and removes the card from its parent when a finger
 * lifts with the card's centre inside that zone. The callback interface is told of each press,
 * each release and each removal.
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
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.budneighborhood.data.PostStatusMapLayoutBean;

/**
 * 处理动态发布地图控件界面操作
 */
public class PostStatusMapLayout extends RelativeLayout {

    /**
     * spacing and degree are set when a second finger goes down and then replaced on every
     * two-finger move, so each move applies only the change since the previous event.
     */
    private float spacing; //自动缩放的两指之间的距离
    private float degree; //自动旋转的初始触摸角度
    /**
     * Raw screen coordinates of the last event, replaced on each drag move so that the next move
     * adds only the new distance.
     */
    private float actionX; //手指按下的宽度坐标值
    private float actionY; //手指按下的高度坐标值

    /**
     * Kept between 0.5 and 1.5 by the pinch handling and read through getScale.
     */
    private float scale = 1.0f; //缩放比例
    private float rotation; //旋转角度
    private float translationX, translationY; //移动的宽、高度
    private RoundedImageView rivMapIcon;
    private TextView tvMapTitle;
    private TextView tvMapDesc;

    private int moveType; //当前移动类型（0为无操作 1单指拖动 2双指操作）

    private PostStatusMapLayoutBean postStatusMapLayoutBean;
    private PostStatusMapLayoutInterface postStatusMapLayoutInterface;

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

    public PostStatusMapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setClickable(true);
    }

    public float getScale(){
        return scale;
    }

    /**
     * Only this constructor inflates the children, so a view built with either other constructor
     * has null rivMapIcon, tvMapTitle and tvMapDesc and cannot take a bean.
     */
    public PostStatusMapLayout(Context context) {
        this(context, null);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.post_status_map_layout, this);
        rivMapIcon = rootView.findViewById(R.id.rivMapIcon);
        tvMapTitle = rootView.findViewById(R.id.tvMapTitle);
        tvMapDesc = rootView.findViewById(R.id.tvMapDesc);
    }

    public PostStatusMapLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Glide loads the icon into rivMapIcon in the background, while the two texts are set at once;
     * every call also moves the card back to its start position.
     */
    public void setPostStatusMapLayoutBean(PostStatusMapLayoutBean postStatusMapLayoutBean) {
        this.postStatusMapLayoutBean = postStatusMapLayoutBean;
        Glide.with(this).load(postStatusMapLayoutBean.getIconUrl()).into(rivMapIcon);
        tvMapTitle.setText(postStatusMapLayoutBean.getName());
        tvMapDesc.setText(postStatusMapLayoutBean.getDesc());

        resetPosition();
    }

    public void resetPosition() {
        // Example: on a 1080 x 2400 screen, the card's left edge goes to x 270 and its top edge to
        // y 1200.
        int screenWidth = ScreenUtils.getScreenWidth()/4 ;
        int screenHeight = ScreenUtils.getScreenHeight()/2;
        this.setX(screenWidth);
        this.setY(screenHeight);

        // The drag handler adds finger movement onto these fields and applies them with
        // setTranslationX and setTranslationY, so they are set here as its starting values.
        translationX = screenWidth;
        translationY = screenHeight;
    }

    public void setPostStatusMapLayoutInterface(PostStatusMapLayoutInterface postStatusMapLayoutInterface) {
        this.postStatusMapLayoutInterface = postStatusMapLayoutInterface;
    }

    public PostStatusMapLayoutBean getPostStatusMapLayoutBean() {
        return postStatusMapLayoutBean;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Stops the parent and its ancestors from intercepting the gesture, so a scrolling
        // container cannot take over a drag or pinch that starts on the card.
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

            // Example: for a parent 1080 px wide and 2000 px high at 3 px per dp, the zone spans x
            // 468 to 612 and starts at y 1796 (2000 minus 204). The sizes come from the parent's
            // last layout, so they are 0 before the parent has been laid out.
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
                postStatusMapLayoutInterface.onClick(true, this);
                break;
            // 副点按下
            case MotionEvent.ACTION_POINTER_DOWN:
                moveType = 2;
                spacing = getSpacing(event);
                degree = getDegree(event);
                break;
            case MotionEvent.ACTION_UP:
                // getX and getY include the translation, so the centre follows the dragged
                // position. getWidth and getHeight give the unscaled layout size. Example: at x
                // 470 with width 100, centre x is 520, inside a 468 to 612 zone.
                float centerX = this.getX() + (this.getWidth() / 2);
                float centerY = this.getY() + (this.getHeight() / 2);
                // The zone has no lower bound in this test; any centre below topPoint counts.
                if (centerX > leftPoint && centerX < rightPoint && centerY > topPoint) {
                    ViewGroup parent = (ViewGroup) this.getParent();
                    if (parent != null) {
                        parent.removeView(this);
                        if (postStatusMapLayoutInterface != null) {
                            postStatusMapLayoutInterface.onRemove(this);
                        }
                    }
                }
                // The release callback fires on every lift, after onRemove when the card was
                // removed.
                postStatusMapLayoutInterface.onClick(false, this);
                moveType = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float newDegree;
                if (moveType == 1) {
                    // Example: translationX 270, with the finger moving from raw x 500 to 530,
                    // gives 300, and actionX becomes 530 for the next move.
                    translationX = translationX + event.getRawX() - actionX;
                    translationY = translationY + event.getRawY() - actionY;
                    PostStatusMapLayout.this.setTranslationX(translationX);
                    actionX = event.getRawX();
                    PostStatusMapLayout.this.setTranslationY(translationY);
                    actionY = event.getRawY();

                    String s = "getWidth() = " + PostStatusMapLayout.this.getWidth() + "getHeight() = " + PostStatusMapLayout.this.getHeight() +
                            "getRawX() = " + event.getRawX() + "getRawY() = " + event.getRawY() + "getX() = " + PostStatusMapLayout.this.getX() +
                            "getY() = " + PostStatusMapLayout.this.getY() + "translationX = " + translationX + "translationY = " + translationY +
                            "getTop() = " + PostStatusMapLayout.this.getTop() + "getRight() = " + PostStatusMapLayout.this.getRight() +
                            "getBottom() = " + PostStatusMapLayout.this.getBottom() + "getLeft() = " + PostStatusMapLayout.this.getLeft();
                    LogUtils.d(s);
                } else if (moveType == 2) {
                    float nowSpacing = getSpacing(event);
                    //下面是缩放和旋转处理
                    scale = scale * nowSpacing / spacing;
                    spacing = nowSpacing;
                    if (scale <= 0.5f) {
                        scale = 0.5f;
                    }
                    if (scale >= 1.5f) {
                        scale = 1.5f;
                    }
                    PostStatusMapLayout.this.setScaleX(scale);
                    PostStatusMapLayout.this.setScaleY(scale);
                    newDegree = getDegree(event);
                    // getDegree returns -180..180. The change since the previous event is added
                    // here, and one full turn is removed once the value passes ±360.
                    rotation = rotation + newDegree - degree;
                    degree = newDegree;
                    // Example: rotation 350 plus a change of 20 gives 370, which becomes 10.
                    // Values between -360 and 360 are left as they are.
                    if (rotation > 360) {
                        rotation = rotation - 360;
                    }
                    if (rotation < -360) {
                        rotation = rotation + 360;
                    }

                    PostStatusMapLayout.this.setRotation(rotation);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger of a pinch ends all movement, so the finger still down
                // does nothing until a new ACTION_DOWN starts a drag.
                moveType = 0;
                break;
        }
        // The view is clickable, so the inherited handler returns true for the press and this view
        // keeps receiving the rest of the gesture.
        return super.onTouchEvent(event);
    }

    /**
     * 计算两指之间的距离
     *
     * @param event 事件
     * @return 两指之间的距离
     */
    private float getSpacing(MotionEvent event) {
        // Reads pointers 0 and 1 by index, so it is only called for events with at least two
        // pointers down.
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
        // Gives the direction of the line from the second pointer to the first, which lies in -180
        // to 180 degrees after conversion.
        double radians = Math.atan2(deltaY, deltaX);
        return (float) Math.toDegrees(radians);
    }
}
