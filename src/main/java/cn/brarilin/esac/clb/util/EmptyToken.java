/*
 * GrammerException subtype thrown when a quoted tag holds only spaces.
 */
package cn.brarilin.esac.clb.util;

public class EmptyToken extends GrammerException {
	public EmptyToken(String message) {
		super(message);
	}

	private static final long serialVersionUID = 1L;
}
