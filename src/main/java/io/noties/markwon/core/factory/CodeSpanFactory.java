package io.noties.markwon.core.factory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.BlockQuoteSpan;
import io.noties.markwon.core.spans.BulletListItemSpan;
import io.noties.markwon.core.spans.CodeBlockSpan;
import io.noties.markwon.core.spans.CodeSpan;
import io.noties.markwon.core.spans.EmphasisSpan;
import io.noties.markwon.core.spans.HeadingSpan;
import io.noties.markwon.core.spans.LinkSpan;
import io.noties.markwon.core.spans.OrderedListItemSpan;
import io.noties.markwon.core.spans.StrongEmphasisSpan;
import io.noties.markwon.core.spans.ThematicBreakSpan;

public final class CodeSpanFactory implements SpanFactory {

    // selects which kind of span this factory creates
    public final int $r8$classId;

    // Markwon's CorePlugin builds this class with no argument, for code spans.
    public CodeSpanFactory() {
        this(0);
    }

    public CodeSpanFactory(int i) {
        $r8$classId = i;
    }

    /**
     * Which span is built depends only on $r8$classId. The theme always comes from
     * configuration.theme(). Only cases 4, 5 and 6 read renderProps.
     */
    public final Object getSpans(MarkwonConfiguration configuration, RenderProps renderProps) {
        switch ($r8$classId) {
            case 0:
                return new CodeSpan(configuration.theme());
            case 1:
                return new BlockQuoteSpan(configuration.theme());
            case 2:
                return new CodeBlockSpan(configuration.theme());
            case 3:
                return new EmphasisSpan();
            case 4:
                return new HeadingSpan(configuration.theme(),
                        (Integer) CoreProps.HEADING_LEVEL.require(renderProps));
            case 5:
                // The link span also takes the configuration's link resolver.
                return new LinkSpan(configuration.theme(),
                        (String) CoreProps.LINK_DESTINATION.require(renderProps),
                        configuration.linkResolver());
            case 6: {
                MarkwonTheme theme = configuration.theme();
                Object listItemType = CoreProps.LIST_ITEM_TYPE.require(renderProps);
                Object span;
                // This is an identity check against BULLET. Every other list item type is rendered
                // as an ordered item.
                if (CoreProps.ListItemType.BULLET == listItemType) {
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
                return new StrongEmphasisSpan();
            // Any id outside 0 to 7 gives the thematic break (the shrinker's BlockQuoteSpan with 1).
            default:
                return new ThematicBreakSpan(configuration.theme());
        }
    }
}
