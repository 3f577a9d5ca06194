package cn.brarilin.esac.clb.util;

/**
 * Rest返回编码
 * 
 * <pre>
 * 1）成功GET http请求，返回200， 返回更新的json文档
 * 2）成功POST PUT http请求，返回201， 返回更新的json文档
 * 3）成功但不同步的操作（如备份恢复）返回202， 返回更新的json文档
 * 4）失败POST PUT http请求，返回4xx({@link #BAD_PARAMETER})，返回错误信息，是字符串。
 * 5）认证失败所有http请求，返回401({@link #AUTH_FAILED})，返回错误信息，是字符串。
 * 6）权限不够 GET PUT http请求，返回403({@link #ACCESS_FORBIDDEN})，返回错误信息，是字符串。
 * 6）tag没有定义 GET PUT http请求，返回407({@link #TAG_NOT_DEFINE})，返回错误信息，是字符串。
 * 7）访问不到目标资源 GET， 返回404({@link #RESOURCE_NOT_FOUND})，返回错误信息，是字符串。
 * 8）未知系统异常，返回500({@link #INTERNAL_SERVER_ERROR})，返回错误信息，是字符串。
 * </pre>
 * 
 * 
 */
public class HttpStatus {
    /**
     * 成功获取
     */
    public static final int GET_SUCCESS = 200;
    /**
     * 成功提交
     */
    public static final int PUT_SUCCESS = 201;
    /**
     * 提交请求成功，但不同步
     */
    public final static int REQUEST_FAIL = 202;

    /**
     * 参数错误
     */
    public static final int BAD_PARAMETER = 400;
    /**
     * 认证失败
     */
    public static final int AUTH_FAILED = 401;
    /**
     * 没有权限访问资源的某个接口
     */
    public static final int ACCESS_FORBIDDEN = 403;
    /**
     * 访问资源不存在
     */
    public static final int RESOURCE_NOT_FOUND = 404;
    /**
     * 方法不支持
     */
    public static final int METHOD_NOT_SUPPOURT = 405;
    /**
     * 资源已经存在
     */
    public static final int RESOUCE_DUPLICATED = 406;
    /**
     * tag没有定义
     */
    public static final int TAG_NOT_DEFINE = 407;

    /**
     * Document被移除了
     */
    public static final int DOCUMENT_REMOVED = 408;
    /**
     * 系统内部异常
     */
    public static final int INTERNAL_SERVER_ERROR = 500;

    /**
     * 成功状态码， 包括GET_SUCCESS，PUT_SUCCESS
     * 
     * @param code
     * @return
     */
    public static boolean success(int code) {
        // Only 200 and 201 count as success; 202 gives false, as does every other code, including
        // other 2xx values.
        if (GET_SUCCESS == code || PUT_SUCCESS == code) {
            return true;
        } else {
            return false;
        }
    }
}
