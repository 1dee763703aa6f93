// Stand-in for the Room entity that app/messaging/ResourceHub.insert stores (a type only).
package model;

public class Record {
}
