/*
 * Checks that HttpStatus.success accepts only the GET and PUT success codes and rejects the
 * request-fail and internal-server-error codes.
 */
package cn.brarilin.esac.clb.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HttpStatusTest {
    @Test
    public void onlyGetAndPutSuccessAreSuccess() {
        assertTrue(HttpStatus.success(HttpStatus.GET_SUCCESS));
        assertTrue(HttpStatus.success(HttpStatus.PUT_SUCCESS));
        assertFalse(HttpStatus.success(HttpStatus.REQUEST_FAIL));
        assertFalse(HttpStatus.success(HttpStatus.INTERNAL_SERVER_ERROR));
    }
}
