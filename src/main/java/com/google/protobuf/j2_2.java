// Stand-in for protobuf-lite's WireFormat.FieldType under a scrambled name, as
// app/adformat/AdFormatExtensions reads two of its constants.
package com.google.protobuf;

public class j2_2 {
    public static j2_2 d;
    public static j2_2 MESSAGE;
}
