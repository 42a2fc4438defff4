/*
 * Immutable name-value pair with value equality: two headers are equal when both strings match
 * under TextUtils.equals. The hash mixes name then value with the multiplier 31, so equal headers
 * hash alike.
 */
package app.ads;

import android.text.TextUtils;

public final class Header
{
    public final String name, value;

    public Header(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object object)
    {
        if (this == object) return true;
        if (null == object || !Header.class.equals(object.getClass())) return false;

        Header header = (Header) object;
        return TextUtils.equals(name, header.name) && TextUtils.equals(value, header.value);
    }

    @Override
    public final int hashCode()
    {
        int result = name.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override
    public final String toString()
    {
        return "Header[name=" + name + ",value=" + value + "]";
    }
}
