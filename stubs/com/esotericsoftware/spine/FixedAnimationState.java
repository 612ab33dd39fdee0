// Stand-in for the app's fork of Spine's AnimationState (com.esotericsoftware.spine): plays
// animations on tracks of a skeleton. The work is handed on to the served spine-libgdx
// AnimationState; this class gives it the fork's own TrackEntry and listener types.
package com.esotericsoftware.spine;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class FixedAnimationState {
    /** Told when an entry starts, is interrupted, ends, is disposed, completes a loop or fires an event. */
    public interface AnimationStateListener {
        void start(TrackEntry entry);

        void interrupt(TrackEntry entry);

        void end(TrackEntry entry);

        void dispose(TrackEntry entry);

        void complete(TrackEntry entry);

        void event(TrackEntry entry, Event event);
    }

    /** An animation playing on a track. */
    public static class TrackEntry {
        private final AnimationState.TrackEntry entry;

        TrackEntry(AnimationState.TrackEntry entry) {
            this.entry = entry;
        }

        public Animation getAnimation() { return entry.getAnimation(); }
        public int getTrackIndex() { return entry.getTrackIndex(); }
        public boolean getLoop() { return entry.getLoop(); }
        public void setLoop(boolean loop) { entry.setLoop(loop); }
        public float getTimeScale() { return entry.getTimeScale(); }
        public void setTimeScale(float timeScale) { entry.setTimeScale(timeScale); }
        public float getTrackTime() { return entry.getTrackTime(); }
        public void setTrackTime(float t) { entry.setTrackTime(t); }
        public float getAnimationTime() { return entry.getAnimationTime(); }
        public float getMixDuration() { return entry.getMixDuration(); }
        public void setMixDuration(float d) { entry.setMixDuration(d); }
        public float getDelay() { return entry.getDelay(); }
        public void setDelay(float d) { entry.setDelay(d); }
        public boolean isComplete() { return entry.isComplete(); }

        @Override
        public String toString() {
            return entry.toString();
        }
    }

    private final AnimationState state;
    private final Map<AnimationState.TrackEntry, TrackEntry> wrappers = new IdentityHashMap<>();
    private final List<AnimationStateListener> listeners = new ArrayList<>();

    public FixedAnimationState(AnimationStateData data) {
        state = new AnimationState(data);
        state.addListener(new AnimationState.AnimationStateListener() {
            @Override public void start(AnimationState.TrackEntry e) {
                TrackEntry w = wrap(e);
                for (AnimationStateListener l : snapshot()) l.start(w);
            }
            @Override public void interrupt(AnimationState.TrackEntry e) {
                TrackEntry w = wrap(e);
                for (AnimationStateListener l : snapshot()) l.interrupt(w);
            }
            @Override public void end(AnimationState.TrackEntry e) {
                TrackEntry w = wrap(e);
                for (AnimationStateListener l : snapshot()) l.end(w);
            }
            @Override public void dispose(AnimationState.TrackEntry e) {
                TrackEntry w = wrap(e);
                for (AnimationStateListener l : snapshot()) l.dispose(w);
                wrappers.remove(e); // spine pools its entries: the next use gets a new wrapper
            }
            @Override public void complete(AnimationState.TrackEntry e) {
                TrackEntry w = wrap(e);
                for (AnimationStateListener l : snapshot()) l.complete(w);
            }
            @Override public void event(AnimationState.TrackEntry e, Event event) {
                TrackEntry w = wrap(e);
                for (AnimationStateListener l : snapshot()) l.event(w, event);
            }
        });
    }

    private List<AnimationStateListener> snapshot() {
        return new ArrayList<>(listeners);
    }

    private TrackEntry wrap(AnimationState.TrackEntry e) {
        if (e == null) return null;
        TrackEntry w = wrappers.get(e);
        if (w == null) {
            w = new TrackEntry(e);
            wrappers.put(e, w);
        }
        return w;
    }

    public AnimationState getAnimationState() { return state; }

    public void update(float delta) { state.update(delta); }

    public boolean apply(Skeleton skeleton) { return state.apply(skeleton); }

    public TrackEntry setAnimation(int trackIndex, String animationName, boolean loop) {
        return wrap(state.setAnimation(trackIndex, animationName, loop));
    }

    public TrackEntry setAnimation(int trackIndex, Animation animation, boolean loop) {
        return wrap(state.setAnimation(trackIndex, animation, loop));
    }

    public TrackEntry addAnimation(int trackIndex, String animationName, boolean loop, float delay) {
        return wrap(state.addAnimation(trackIndex, animationName, loop, delay));
    }

    public TrackEntry addAnimation(int trackIndex, Animation animation, boolean loop, float delay) {
        return wrap(state.addAnimation(trackIndex, animation, loop, delay));
    }

    public TrackEntry getCurrent(int trackIndex) { return wrap(state.getCurrent(trackIndex)); }

    public void clearTracks() { state.clearTracks(); }

    public void clearTrack(int trackIndex) { state.clearTrack(trackIndex); }

    public void addListener(AnimationStateListener listener) {
        if (listener == null) throw new IllegalArgumentException("listener cannot be null.");
        listeners.add(listener);
    }

    public void removeListener(AnimationStateListener listener) { listeners.remove(listener); }

    public void clearListeners() { listeners.clear(); }

    public AnimationStateData getData() { return state.getData(); }

    public void setData(AnimationStateData data) { state.setData(data); }

    public float getTimeScale() { return state.getTimeScale(); }

    public void setTimeScale(float timeScale) { state.setTimeScale(timeScale); }

    @Override
    public String toString() {
        return state.toString();
    }
}
