package cn.brarilin.esac.clb.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class XMLBuilderTest {
    private static final String DECL = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    private static final String XSI = " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"";

    @Test
    public void buildsDocumentWithDefaultSchema() {
        XMLBuilder xml = new XMLBuilder("doc");
        xml.appendHead();
        xml.startField("item");
        xml.appendField("name", "a<b");
        xml.appendField("none", (String) null);
        xml.appendField("n", 7);
        xml.appendField("big", 12345678901L);
        xml.appendField("ok", true);
        xml.endField("item");
        xml.appendTail();
        assertEquals(DECL + "<doc" + XSI + " xsi:noNamespaceSchemaLocation=\"clb.xsd\">"
                + "<item><name>a&lt;b</name><none></none><n>7</n><big>12345678901</big><ok>true</ok></item>"
                + "</doc>", xml.toString());
    }

    @Test
    public void headTakesGivenSchema() {
        XMLBuilder xml = new XMLBuilder("doc");
        xml.appendHead("other.xsd");
        xml.appendTail();
        assertEquals(DECL + "<doc" + XSI + " xsi:noNamespaceSchemaLocation=\"other.xsd\"></doc>", xml.toString());
    }

    @Test
    public void filterEscapesEntitiesAndDropsForbiddenChars() {
        assertEquals("&amp;&lt;&gt;&apos;&quot;&amp;amp;", XMLCharFilter.filter("&<>'\"&amp;"));
        String mixed = "a\u0000\t\n\r\u001F\uD83D\uDE00\uD7FF\uE000\uFFFD\uFFFE标签";
        assertEquals("a\t\n\r\uD7FF\uE000\uFFFD标签", XMLCharFilter.filter(mixed));
        assertNull(XMLCharFilter.filter(null));
    }

    @Test
    public void filterNoEntityOnlyDrops() {
        assertEquals("<&>a", XMLCharFilter.filterNoEntity("<&\u0001>a\uFFFF"));
        assertNull(XMLCharFilter.filterNoEntity(null));
    }
}
