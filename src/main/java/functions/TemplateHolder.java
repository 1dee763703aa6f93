// Stand-in for kotlin.jvm.functions.Function3, as flow/FlowHolder uses it (a type only).
package functions;

public interface TemplateHolder {
}
