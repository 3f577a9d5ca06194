import java.util.Arrays;

import cn.brarilin.esac.clb.util.GrammerException;
import cn.brarilin.esac.clb.util.Tag;
import cn.brarilin.esac.clb.util.TagGrammer;
import cn.brarilin.esac.clb.util.XMLBuilder;

/**
 * Parses a tag string, encodes and decodes the tags, and prints them as an XML document.
 * Run after the build: java -cp target/classes example/TagExample.java 'a "b c" d'
 */
public class TagExample {
    public static void main(String[] args) {
        String[] names;
        try {
            names = TagGrammer.compile(args.length > 0 ? args[0] : null).getTags();
        } catch (GrammerException e) {
            System.err.println(e.getMessage());
            System.exit(1);
            return;
        }
        System.out.println("tags: " + Arrays.toString(names));

        Tag[] tags = new Tag[names.length];
        for (int i = 0; i < names.length; i++) {
            tags[i] = new Tag();
            tags[i].setId(i + 1);
            tags[i].setTagname(names[i]);
        }
        String encoded = Tag.encode(tags);
        System.out.println("encoded: " + encoded);

        XMLBuilder xml = new XMLBuilder("tags");
        xml.appendHead();
        for (Tag tag : Tag.decode(encoded)) {
            xml.startField("tag");
            xml.appendField("id", tag.getId());
            xml.appendField("name", tag.getTagname());
            xml.endField("tag");
        }
        xml.appendTail();
        System.out.println(xml);
    }
}
