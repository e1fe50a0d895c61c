// Stand-in for RxKit's RxTextTool (library not served): builds styled text segment by segment.
// Each setter styles the segment added last; into() puts the text into a TextView.
package com.tamsiree.rxkit;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class RxTextTool {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder out = new SpannableStringBuilder();
        private final List<Object> spans = new ArrayList<>();
        private CharSequence text;
        private boolean clickable;

        Builder(CharSequence text) {
            this.text = text;
        }

        public Builder setBold() {
            spans.add(new StyleSpan(Typeface.BOLD));
            return this;
        }

        public Builder setAlign(Layout.Alignment align) {
            spans.add(new AlignmentSpan.Standard(align));
            return this;
        }

        public Builder setClickSpan(ClickableSpan span) {
            clickable = true;
            spans.add(span);
            return this;
        }

        public Builder append(CharSequence next) {
            flush();
            text = next;
            return this;
        }

        private void flush() {
            int start = out.length();
            out.append(text);
            for (Object span : spans) {
                out.setSpan(span, start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spans.clear();
            text = "";
        }

        public void into(TextView textView) {
            flush();
            textView.setText(out);
            if (clickable) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
