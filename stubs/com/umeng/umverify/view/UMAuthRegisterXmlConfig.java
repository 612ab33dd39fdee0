// Stand-in for the Umeng one-tap login SDK (com.umeng.umverify): a layout of the app's that the
// login page adds, with the delegate told when it is inflated.
package com.umeng.umverify.view;

public class UMAuthRegisterXmlConfig {
    private final int layoutId;
    private final UMAbstractPnsViewDelegate delegate;

    private UMAuthRegisterXmlConfig(Builder b) {
        this.layoutId = b.layoutId;
        this.delegate = b.delegate;
    }

    public int getLayoutId() { return layoutId; }

    public UMAbstractPnsViewDelegate getViewDelegate() { return delegate; }

    public static class Builder {
        private int layoutId;
        private UMAbstractPnsViewDelegate delegate;

        public Builder setLayout(int layoutId, UMAbstractPnsViewDelegate delegate) {
            this.layoutId = layoutId;
            this.delegate = delegate;
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return new UMAuthRegisterXmlConfig(this);
        }
    }
}
