// Stand-in for protobuf-lite's Parser under a scrambled name, as app/adformat/AdFormat types its parser.
package com.google.protobuf;

public interface g1_2 extends Parser {
}
