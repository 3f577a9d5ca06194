/*
 * Holds a tag's id, name, owner and scope, and converts tag arrays to and from a compact string.
 * encode writes each tag as id:name joined by ';', and decode reverses it, so only id and name
 * survive a round trip. Equality and hash code depend on id alone, so two tags with the same id
 * but different names are equal.
 */
package cn.brarilin.esac.clb.util;

/**
 * 此类描述一个标签，在cloudboot系统中，标签分为3个类型：私有、公有、系统标签。
 * 当有其他类型标签加入时需要更新此类中的字段
 * scope {@link #getScope()} 和{@link #setScope(String)} 对应此项 
 * 
 * 
 */
public class Tag {
    /**
     * 系统标签，系统内使用
     */
    public static final String SYSTEM = "system";
    /**
     * 公有标签所有人都能看到，但只有创建者有修改和删除权利
     */
    public static final String PUBLIC = "public";
    /**
     * 私有标签只有创建者可以看到。
     */
    public static final String PRIVATE = "private";
    /**
     * vo标签只有相同vo的用户可以看到。
     */
    public static final String VOTAG = "vo";

    /**
     * 将标签数组编码为字符串。
     * 
     * @param tags
     * @return
     */
    public static String encode(Tag[] tags) {
        // A null array gives the empty string, the same result as an empty array.
        if (tags != null) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < tags.length; i++) {
                buffer.append(tags[i].getId());
                buffer.append(":");
                buffer.append(tags[i].getTagname());
                // The separator goes only between entries, so tags 3 "work" and 7 "home" encode as
                // "3:work;7:home" with no trailing ';'.
                if (i != tags.length - 1) {
                    buffer.append(";");
                }
            }

            return buffer.toString();
        }

        return "";
    }

    /**
     * 解码标签字符串到数组
     * 
     * @param tagStr
     * @return
     */
    public static Tag[] decode(String tagStr) {
        if (tagStr == null || tagStr.length() == 0) {
            // Returns the shared empty array rather than a new one.
            return NULL_TAGS;
        }

        // A name containing ';' is split apart here; split also drops trailing empty segments, so
        // "3:a;" yields one tag.
        String[] tags = tagStr.split(";");
        Tag[] result = new Tag[tags.length];
        for (int i = 0; i < tags.length; i++) {
            // Only the first ':' separates id from name, so "5:a:b" gives id 5 and name "a:b"; a
            // segment with no ':' makes substring throw, and a non-numeric id makes parseInt throw
            // NumberFormatException.
            int pos = tags[i].indexOf(':');
            result[i] = new Tag();
            result[i].setId(Integer.parseInt(tags[i].substring(0, pos)));
            result[i].setTagname(tags[i].substring(pos + 1));
        }

        return result;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public String getTagname() {
        return tagname;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwner() {
        return owner;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getScope() {
        return scope;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (obj instanceof Tag) {
            Tag other = (Tag) obj;
            if (other.id == this.id) {
                return true;
            }
        }

        return false;
    }

    private String scope;
    private String tagname;
    private String owner;
    private int id;

    public static final Tag[] NULL_TAGS = new Tag[0];
}
