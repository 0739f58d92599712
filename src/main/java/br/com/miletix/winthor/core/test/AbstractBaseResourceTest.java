/*
 * Sets up resource tests against the full web application context from RestTestConfig, inside a
 * transaction that is rolled back. Before each test, a mocked Shiro Subject that reports itself
 * authenticated is passed to the superclass. MockMvc is then built from the context. A Jackson
 * converter is also built from the context's ObjectMapper bean, so JSON from json() is serialized
 * the same way the controllers' converter reads it.
 */
package br.com.miletix.winthor.core.test;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.apache.shiro.subject.Subject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.mock.http.MockHttpOutputMessage;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.WebApplicationContext;

/**
 *
 * Classe abstrata para teste de integração de camada de Resource.
 *
 */
@Transactional
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration(classes = {
   RestTestConfig.class
})
public abstract class AbstractBaseResourceTest extends AbstractShiroTest{

   private MockMvc mockMvc;
   private HttpMessageConverter<Object> messageConverter;

   @Autowired
   private ObjectMapper objectMapper;
   @Autowired
   private WebApplicationContext context;

   @Before
   public final void setRestSetUp() throws Exception {
      // Only isAuthenticated() is stubbed to true; every other Subject method keeps the Mockito
      // default, such as false or null.
      Subject subject = Mockito.mock(Subject.class);
      Mockito.when(subject.isAuthenticated()).thenReturn(true);
      setSubject(subject);

      // Uses the whole WebApplicationContext, so every controller, converter and bean in
      // RestTestConfig and its imports takes part in each request.
      mockMvc = MockMvcBuilders
         .webAppContextSetup(context)
         .build();

      MappingJackson2HttpMessageConverter jackson2HttpMessageConverter = new MappingJackson2HttpMessageConverter();
      // Uses the same ObjectMapper bean that RestTestConfig gives its MVC converter, so request
      // bodies are written with the same settings the server reads them with.
      jackson2HttpMessageConverter.setObjectMapper(objectMapper);
      messageConverter = jackson2HttpMessageConverter;
   }

   protected final MockMvc mockMvc(){
      return mockMvc;
   }

   @SuppressWarnings("unchecked")
   protected final String json(Object resourceModel) throws IOException {
      MockHttpOutputMessage mockHttpOutputMessage = new MockHttpOutputMessage();
      messageConverter.write(resourceModel, MediaType.APPLICATION_JSON, mockHttpOutputMessage);
      return mockHttpOutputMessage.getBodyAsString();
   }

}
