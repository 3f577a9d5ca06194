/*
 * GrammerException subtype thrown when tag input contains a forbidden character.
 */
package cn.brarilin.esac.clb.util;

public class InvalidChar extends GrammerException {
	public InvalidChar(String message) {
		super(message);
	}

	private static final long serialVersionUID = 1L;
}
