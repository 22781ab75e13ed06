package io.noties.markwon.core.factory;

import com.tp.ads.z;

import markup.SpanProps;

import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.CoreProps$ListItemType;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.BlockQuoteSpan;
import io.noties.markwon.core.spans.BulletListItemSpan;
import io.noties.markwon.core.spans.CodeBlockSpan;
import io.noties.markwon.core.spans.CodeSpan;
import io.noties.markwon.core.spans.EmphasisSpan;
import io.noties.markwon.core.spans.HeadingSpan;
import io.noties.markwon.core.spans.LinkSpan;
import io.noties.markwon.core.spans.OrderedListItemSpan;

import okhttp3.Request$Builder;

public final class CodeSpanFactory {

    // selects which kind of span this factory creates
    public final int $r8$classId;

    public CodeSpanFactory(int i) {
        $r8$classId = i;
    }

    /**
     * Which span is built depends only on $r8$classId. The theme always comes from
     * configuration.url. Only cases 4, 5 and 6 read renderProps.
     */
    public final Object getSpans(Request$Builder configuration, SpanProps renderProps) {
        switch ($r8$classId) {
            case 0:
                return new CodeSpan((MarkwonTheme) configuration.url);
            case 1:
                return new BlockQuoteSpan((MarkwonTheme) configuration.url, 0);
            case 2:
                return new CodeBlockSpan((MarkwonTheme) configuration.url);
            case 3:
                return new EmphasisSpan(0);
            case 4:
                return new HeadingSpan((MarkwonTheme) configuration.url,
                        (Integer) CoreProps.HEADING_LEVEL.require(renderProps));
            case 5:
                // The link span also takes configuration.headers, cast to z.
                return new LinkSpan((MarkwonTheme) configuration.url,
                        (String) CoreProps.LINK_DESTINATION.require(renderProps),
                        (z) configuration.headers);
            case 6: {
                MarkwonTheme theme = (MarkwonTheme) configuration.url;
                Object listItemType = CoreProps.LIST_ITEM_TYPE.require(renderProps);
                Object span;
                // This is an identity check against BULLET. Every other list item type is rendered
                // as an ordered item.
                if (CoreProps$ListItemType.BULLET == listItemType) {
                    span = new BulletListItemSpan(theme, (Integer) CoreProps.BULLET_LIST_ITEM_LEVEL.require(renderProps));
                } else {
                    // The item number gets a dot and a non-breaking space, so 3 becomes "3." plus
                    // that space, keeping the number with its text.
                    String number = String.valueOf(CoreProps.ORDERED_LIST_ITEM_NUMBER.require(renderProps)).concat(".\u00a0");
                    span = new OrderedListItemSpan(theme, number);
                }
                return span;
            }
            case 7:
                return new EmphasisSpan(1);
            // Any id outside 0 to 7 gives a BlockQuoteSpan with 1, where case 1 passes 0.
            default:
                return new BlockQuoteSpan((MarkwonTheme) configuration.url, 1);
        }
    }
}
