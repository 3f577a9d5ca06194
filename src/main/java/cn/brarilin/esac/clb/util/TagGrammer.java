/*
 * Splits a tag string into tag names, signalling syntax errors with GrammerException subtypes.
 * compile first rejects forbidden characters, then a scanner turns the text into space, tag and
 * end tokens while a three-state machine makes tags and whitespace runs alternate. A tag is a bare
 * word ending at a space or quote, or quoted text that may hold spaces. Input, cursor and results
 * live in fields, so each instance parses one string.
 */
package cn.brarilin.esac.clb.util;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TagGrammer {
	public static TagGrammer compile(String tags) throws GrammerException {
		TagGrammer grammer = new TagGrammer();
		grammer.setTagString(tags);
		return grammer;
	}

	/**
	 * False only when compile received null; every parse error throws instead of returning an
	 * invalid instance.
	 */
	public boolean isValid() {
		return valid;
	}

	public String[] getTags() {
		if (tokens != null) {
			return tokens.toArray(new String[tokens.size()]);
		}
		return new String[0];
	}

	//
	// Private codes
	//

	private void setTagString(String tags) throws GrammerException {
		if (tags == null) {
			valid = false;
			return;
		}
		Matcher matcher = invalidChars.matcher(tags);
		// For "ab:c" the match starts at 2, so the reported prefix is "ab:", ending at the first
		// forbidden character.
		if (matcher.find()) {
			throw GrammerException
					.getInvalidChar(tags.substring(0, matcher.start() + 1));
		}

		this.tags = tags;
		index = 0;
		tokens = new ArrayList<String>();
		valid = true;

		grammerParse();
	}

	private void grammerParse() throws GrammerException {
		// undecided accepts either token first, allowing leading whitespace; after that spaceTurn
		// and tagTurn force alternation. For a"b" the bare tag a is followed directly by a quoted
		// tag in spaceTurn, so SpaceNeeded is thrown.
		State state = State.undecided;
		Token token = Token.END_TOKEN;

		do {
			token = next();
			if (token == Token.END_TOKEN) {
				break;
			}

			if (state == State.spaceTurn) {
				if (token.getType() == Token.Type.SPACE) {
					state = State.tagTurn;
				} else {
					throw GrammerException.getSpaceNeeded(tags);
				}
			} else if (state == State.tagTurn) {
				if (token.getType() == Token.Type.TAG) {
					state = State.spaceTurn;
					tokens.add(token.getTokenString());
				} else {
					throw GrammerException.getSpaceNeeded(tags);
				}
			} else if (state == State.undecided) {
				if (token.getType() == Token.Type.TAG) {
					tokens.add(token.getTokenString());
					state = State.spaceTurn;
				}
				if (token.getType() == Token.Type.SPACE) {
					state = State.tagTurn;
				}
			}
		} while (token != Token.END_TOKEN);
	}

	private Token spaceToken() {
		// Swallows a whole run of ASCII and ideographic spaces, so two SPACE tokens never come in
		// a row.
		while (exceed() == false && isSpace()) {
			nextchar();
		}
		return Token.newSpace();
	}

	private Token quotedTag() throws GrammerException {
		// A plain '"' counts as both left and right quote, but a closing Chinese quote cannot open
		// a tag and is reported as a missing left quote.
		if (tags.charAt(index) == chineseRightQuote) {
			throw GrammerException.getUnMatchedQuote(
					tags.substring(0, index + 1), UnMatchedQuote.QuotePos.left);
		}

		int start = index;
		nextchar();
		// Any right quote closes the tag, so an opening Chinese quote may pair with a plain '"'.
		while (exceed() == false && isRightQuote() == false) {
			nextchar();
		}

		// Reaching the end means no closing quote; the prefix through the opening quote is
		// reported.
		if (exceed()) {
			throw GrammerException.getUnMatchedQuote(
					tags.substring(0, start + 1), UnMatchedQuote.QuotePos.right);
		}

		nextchar();
		// After stepping past the closing quote, index - 1 is that quote, so only the text between
		// the quotes is taken; inner spaces stay and only outer ASCII and ideographic spaces are
		// stripped.
		String tagString = tags.substring(start + 1, index - 1);
		tagString = tagString.replaceAll("^[ 　]+", "");
		tagString = tagString.replaceAll("[ 　]+$", "");

		if (tagString.trim().equals("")) {
			throw GrammerException.getEmptyToken(tags.substring(0, index));
		}
		return Token.newTag(tagString);
	}

	private Token normalTag() throws GrammerException {
		// next only calls this on a non-space, non-quote character, so at least one character is
		// consumed and the name is never empty.
		int start = index;
		while (exceed() == false && isStopChar() == false) {
			nextchar();
		}

		if (exceed()) {
			return Token.newTag(tags.substring(start));
		}

		return Token.newTag(tags.substring(start, index));
	}

	private Token next() throws GrammerException {
		if (exceed()) {
			return Token.END_TOKEN;
		}
		if (isSpace()) {
			return spaceToken();
		}
		// Both left and right quote characters lead to quotedTag, which rejects a tag opened by a
		// right quote.
		if (isLeftQuote() || isRightQuote()) {
			return quotedTag();
		}
		return normalTag();
	}

	private boolean exceed() {
		if (index >= tags.length()) {
			return true;
		}
		return false;
	}

	private boolean isStopChar() {
		if (isSpace() || isLeftQuote() || isRightQuote()) {
			return true;
		}
		return false;
	}

	private boolean isSpace() {
		if (tags.charAt(index) == space || tags.charAt(index) == chineseSpace) {
			return true;
		}
		return false;
	}

	private boolean isRightQuote() {
		if (tags.charAt(index) == quote || tags.charAt(index) == chineseRightQuote) {
			return true;
		}
		return false;
	}

	private boolean isLeftQuote() {
		if (tags.charAt(index) == quote || tags.charAt(index) == chineseLeftQuote) {
			return true;
		}
		return false;
	}

	private void nextchar() {
		index++;
	}

	private static class Token {
		private enum Type {
			SPACE, TAG, END;
		}

		public static Token newSpace() {
			return new Token("", Type.SPACE);
		}

		public static Token newTag(String tagString) {
			return new Token(tagString, Type.TAG);
		}

		public Token(String tokenString, Type type) {
			setTokenString(tokenString);
			this.type = type;
		}

		public void setType(Type type) {
			this.type = type;
		}

		public Type getType() {
			return type;
		}

		public void setTokenString(String tokenString) {
			this.tokenString = tokenString;
		}

		public String getTokenString() {
			return tokenString;
		}

		public static Token END_TOKEN = new Token("", Type.END);
		private Type type;
		private String tokenString;
	}

	private enum State {
		undecided, spaceTurn, tagTurn;
	}

	private TagGrammer() {
	}

	private String tags;
	private int index;
	private ArrayList<String> tokens;
	private boolean valid;

	private static Pattern invalidChars = Pattern
			.compile("[\\\\\\/<>:*?&;'.;|\\[\\]]+");
	private static char space = ' ';
	private static char chineseSpace = '　';

	private static char quote = '"';
	private static char chineseLeftQuote = '“';
	private static char chineseRightQuote = '”';

}
