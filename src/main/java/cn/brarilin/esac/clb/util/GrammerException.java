/*
 * Base checked exception for tag syntax errors, carrying the offending input prefix alongside its
 * message. Each static factory builds one subclass, sets its message to that prefix plus a fixed
 * suffix, and stores the same prefix in wrongString so callers can show it without parsing the
 * message.
 */
package cn.brarilin.esac.clb.util;

/**
 * 标签语法错误异常
 * 
 * 
 */
public class GrammerException extends Exception {
    private static final long serialVersionUID = 1L;
    /**
     * Stays null unless setWrongString is called, as every factory below does.
     */
    private String wrongString;

    public void setWrongString(String wrongString) {
        this.wrongString = wrongString;
    }

    public String getWrongString() {
        return wrongString;
    }

    public GrammerException(String message) {
        super(message);
    }

    /**
     * 非法字符异常
     * 
     * @param wrongPlace
     * @return
     */
    public static GrammerException getInvalidChar(String wrongPlace) {
        InvalidChar invalid =
            new InvalidChar(wrongPlace + "<--不能包含包含字符  " + "\\" + "/<>:*?&;'.;|" + "[]" + " ");
        invalid.setWrongString(wrongPlace);
        return invalid;
    }

    /**
     * 需要空格分开
     * 
     * @param wrongString
     * @return
     */
    public static GrammerException getSpaceNeeded(String wrongString) {
        SpaceNeeded space = new SpaceNeeded(wrongString + "<--需要使用空格分开。");
        space.setWrongString(wrongString);
        return space;
    }

    /**
     * 空标签异常
     * 
     * @param wrongString
     * @return
     */
    public static GrammerException getEmptyToken(String wrongString) {
        EmptyToken token = new EmptyToken(wrongString + "<--标签不能为空字符串。");
        token.setWrongString(wrongString);
        return token;
    }

    /**
     * 引号未配对
     * 
     * @param wrongPlace
     * @param pos
     *            左边引号还是右边引号
     * @return
     */
    public static GrammerException getUnMatchedQuote(String wrongPlace, UnMatchedQuote.QuotePos pos) {
        UnMatchedQuote quote;

        // Any pos other than left, including null, picks the missing-right-quote message; pos
        // itself is stored as given.
        if (UnMatchedQuote.QuotePos.left == pos) {
            quote = new UnMatchedQuote(wrongPlace + "<--缺少左侧引号");
        } else {
            quote = new UnMatchedQuote(wrongPlace + "<--缺少右侧引号");
        }
        quote.setQuotePos(pos);
        quote.setWrongString(wrongPlace);
        return quote;
    }
}
