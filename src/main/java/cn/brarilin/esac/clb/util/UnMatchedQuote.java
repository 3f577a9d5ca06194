/*
 * GrammerException raised for an unpaired quote; it also records which side's quote is missing, as
 * set by GrammerException.getUnMatchedQuote.
 */
package cn.brarilin.esac.clb.util;

public class UnMatchedQuote extends GrammerException {
    public enum QuotePos {
        left,
        right
    };

    public UnMatchedQuote(String message) {
        super(message);
    }

    public void setQuotePos(QuotePos quotePos) {
        this.quotePos = quotePos;
    }

    public QuotePos getQuotePos() {
        return quotePos;
    }

    private QuotePos quotePos;
    private static final long serialVersionUID = 1L;
}
